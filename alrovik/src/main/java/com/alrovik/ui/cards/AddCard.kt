/*
 * Bottom sheet that turns typed card details into a Stripe payment method and then either saves
 * the card through AddCardViewModel or, when the "dinein" argument is set, creates and confirms a
 * payment intent. setupUI picks the publishable key and wires text watchers that format the expiry
 * and copy input onto the card preview. btnsaveCard validates, createStripeCall creates the
 * payment method and stores its id, brand, last four and expiry in fields that saveCard and
 * generatePaymentIntentParams read later. View model results arrive through LiveData observers,
 * the confirmed intent comes back through onActivityResult, and outcomes reach the host as the
 * "add_card" fragment result.
 */
package com.alrovik.ui.cards

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentsheet.PaymentSheet
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.common.ccwatchers.OtherCardTextWatcher
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentAddCardBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseBottomSheet
import com.alrovik.ui.nointernet.NoInternetActivity
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Naming BaseBottomSheet in the annotation lets Hilt supply Hilt_AddCard as the superclass, so the
 * class extends that type and not BaseBottomSheet directly.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class AddCard : Hilt_AddCard<FragmentAddCardBinding, AddCardViewModel>(),
    AddCardNavigator {
    /**
     * Built from the same form fields by both isValid and createStripeCall, so it always reflects
     * the latest values typed.
     */
    var cardParams: CardParams? = null
    private var paymentSheet: PaymentSheet? = null
    private var paymentSheetCustomerConfig: PaymentSheet.CustomerConfiguration? = null
    /**
     * Created in setupUI and rebuilt in performStripePayment with the same key choice; it stays
     * null on the non-connect path when Application.stripePublishKey is null.
     */
    private var stripe: Stripe? = null
    var stripe_token_id: String = ""
    /**
     * Filled from the created PaymentMethod in createStripeCall's onSuccess, and read with !! by
     * saveCard, generatePaymentIntentParams and performStripePayment, so those must run only after
     * a payment method exists.
     */
    var paymentMethodId: String? = null
    /**
     * These card fields are copied from the PaymentMethod result and sent to the server by
     * saveCard as strings.
     */
    var lastDigits: String? = null
    var cardBrand: String? = null
    var cardExpYear: String? = null
    var cardExpMonth: String? = null
    var customerId: String? = null
    private var restaurant: BusinessRestaurant? = null
    private var loggedInUser: UserDetails? = null
    private val cardViewModel: AddCardViewModel by viewModels()
    override val bindingVariable: Int
        get() = BR.vm

    /**
     * Each read re-registers this sheet as the navigator before returning the single instance from
     * viewModels(), so the view model's navigator calls such as btnsaveCard reach this object.
     */
    override val viewModel: AddCardViewModel
        get() {
            cardViewModel.setNavigator(this)
            return cardViewModel
        }
    override val layoutId: Int
        get() = R.layout.fragment_add_card
    /**
     * Read from the "dinein" argument in setupUI; after the payment method is created it decides
     * between createPaymentIntent (true) and saveCard (false).
     */
    private var isDinein = false
    private var from_credit = false

    /**
     * The listener runs when the dialog is shown, once Material has created its internal sheet
     * view, which is why the behavior is changed there and not during creation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                // Opening expanded with skipCollapsed set means the sheet never rests at the peek
                // height; dragging it down hides it.
                BottomSheetBehavior.from(bottomSheetInternal).state =
                    BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheetInternal).skipCollapsed = true
            }
        }
        return dialog
    }

    /**
     * requireArguments throws when the sheet was opened without arguments, so callers must always
     * pass a bundle holding "dinein".
     */
    override fun setupUI() {
        isDinein = requireArguments().getBoolean("dinein")
        restaurant = myPreferences.currentRestaurantDetail
        loggedInUser = myPreferences.loggedInUserDetails
        if (restaurant != null) {
            if (restaurant!!.business != null) {
                // Only a business with connect_service uses the site-settings publishable key;
                // every other case, including no restaurant or no business, uses
                // Application.stripePublishKey.
                if (restaurant!!.business!!.connect_service) {
                    Log.e("stripe is", "connect type! " + myPreferences.siteSettings!!.finance_stripe_publishkey)
                    stripe = Stripe(
                        requireActivity(),
                        myPreferences.siteSettings!!.finance_stripe_publishkey
                    )
                    // PaymentConfiguration.init stores the key process-wide for Stripe components
                    // that read it, separately from the Stripe instance built just above.
                    PaymentConfiguration.init(
                        requireActivity(),
                        myPreferences.siteSettings!!.finance_stripe_publishkey
                    )
                } else {
                    stripe = if (Application.stripePublishKey != null) {
                        Stripe(requireActivity(), Application.stripePublishKey!!)
                    } else null
                    Log.e("stripe is", "normal type! " + Application.stripePublishKey!!)
                    PaymentConfiguration.init(
                        requireActivity(),
                        Application.stripePublishKey!!
                    )
                }
            } else {
                stripe = if (Application.stripePublishKey != null) {
                    Stripe(requireActivity(), Application.stripePublishKey!!)
                } else null
                Log.e("stripe is", "normal type! " + Application.stripePublishKey!!)
                PaymentConfiguration.init(
                    requireActivity(),
                    Application.stripePublishKey!!
                )
            }
        } else {
            stripe = if (Application.stripePublishKey != null) {
                Stripe(requireActivity(), Application.stripePublishKey!!)
            } else null
            Log.e("stripe is", "normal type! " + Application.stripePublishKey!!)
            PaymentConfiguration.init(requireActivity(), Application.stripePublishKey!!)
        }
        setListeners()
    }

    private fun setListeners() {
        viewDataBinding!!.apply {
            // Formats the expiry as MM/YY while typing. Setting text from inside onTextChanged
            // fires this watcher again with the new text, and the branches below are written so
            // that re-entry falls through without another change.
            etExpDate.addTextChangedListener(object : TextWatcher {
                var previousLength = 0
                // Captured before each edit so a month above 12 can be undone by restoring it.
                var previousText = ""
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    previousLength = viewDataBinding!!.etExpDate.text.toString().length
                    previousText = s.toString()
                }

                // Worked cases: typing "3" gives length 1 and 3 > 1, so the text becomes "03/"
                // with the cursor at 3; typing "1" then "2" gives "12" with start 1, so it becomes
                // "12/"; typing "1" then "3" gives 13 > 12 and the text reverts to "1".
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val text = s.toString()

                    // Handle the case when user enters a digit greater than 1
                    if (s.length == 1) {
                        // Check if the first digit entered is greater than 1
                        if (text.toInt() > 1) {
                            // Automatically add a leading zero and a forward slash
                            viewDataBinding!!.etExpDate.setText("0$text/")
                            viewDataBinding!!.etExpDate.setSelection(text.length + 2)
                        } else if (text.length == 2 && start == 1) {
                            // Add forward slash to provide separation for ex: 12/
                            viewDataBinding!!.etExpDate.setText("$text/")
                            viewDataBinding!!.etExpDate.setSelection(text.length + 1)
                        } else if (text.length == 2 && before == 1) {
                            // Remove forward slash
                            val firstDigit = text.substring(0, 1)
                            viewDataBinding!!.etExpDate.setText(firstDigit)
                            viewDataBinding!!.etExpDate.setSelection(firstDigit.length)
                        }

                        // Reject a month greater than 12
                    } else if (s.length == 2 && text.toInt() > 12) {
                        // Reset the input to the previous text
                        viewDataBinding!!.etExpDate.setText(previousText)
                        viewDataBinding!!.etExpDate.setSelection(viewDataBinding!!.etExpDate.text.toString().length)
                        // Returning here skips the focus move and the preview update, since the
                        // restored text was already shown.
                        return
                    } else if (text.length == 2 && start == 1) {
                        // Add forward slash to provide separation for ex: 12/
                        viewDataBinding!!.etExpDate.setText("$text/")
                        viewDataBinding!!.etExpDate.setSelection(text.length + 1)
                    } else if (text.length == 2 && before == 1) {
                        // Remove forward slash
                        val firstDigit = text.substring(0, 1)
                        viewDataBinding!!.etExpDate.setText(firstDigit)
                        viewDataBinding!!.etExpDate.setSelection(firstDigit.length)
                    }

                    // Check if the input is complete
                    if (viewDataBinding!!.etExpDate.text.toString().length == 5) {
                        viewDataBinding!!.etCvv.requestFocus()
                    }
                    viewDataBinding!!.tvCardExpiry.text = viewDataBinding!!.etExpDate.text.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            // Two watchers are attached to the card number; the second only moves focus once the
            // formatted number is complete.
            etCardNumber.addTextChangedListener(OtherCardTextWatcher(etCardNumber, tvCardNumber))
            etCardNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    try {
                        // Nineteen characters matches sixteen digits in four groups separated by
                        // three spaces, the spacing createStripeCall strips with replace before
                        // building CardParams.
                        if (viewDataBinding!!.etCardNumber.text.toString().length == 19) {
                            viewDataBinding!!.etCardHolder.requestFocus()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
            etCardHolder.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Mirrors the holder name onto the card preview on every change.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewDataBinding!!.tvCardHolder.text = viewDataBinding!!.etCardHolder.text.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    /**
     * Called through the navigator; nothing is sent unless every check in isValid passes.
     */
    override fun btnsaveCard() {
        if (isValid()) {
            createStripeCall()
        }
    }

    override fun selectCountry() {}


    override fun scanCard() {

    }

    /**
     * Runs on the main thread when the save button is pressed; the Stripe request itself is
     * asynchronous and reports through the callback below.
     */
    private fun createStripeCall() {
        try {
            if (activity != null) requireActivity().runOnUiThread { progressDialog.show() }
            // For "04/27" this splits into "04" and "27", giving month 4 and year 27; a piece that
            // is not an integer throws NumberFormatException, which is caught at the end and no
            // request is sent.
            val expiry = viewDataBinding!!.etExpDate.text.toString().split("/").toTypedArray()
            val card = viewDataBinding!!.etCardNumber.text.toString().replace(" ", "")
            val month = expiry[0].toInt()
            val year = expiry[1].toInt()
            val cvc = viewDataBinding!!.etCvv.text.toString()
            cardParams = CardParams(card, month, year, cvc)
            val params: PaymentMethodCreateParams? =
                PaymentMethodCreateParams.createCard(cardParams!!)
            if (params == null) {
                showToast("Invalid Details", requireActivity())
                return
            }
            // Reached only after setupUI has built stripe; the callback may arrive after the sheet
            // is detached, hence the activity checks inside it.
            stripe!!.createPaymentMethod(params, callback = object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    try {
                        if (activity != null) activity!!.runOnUiThread { progressDialog.dismiss() }
                        // These values are stored on the sheet because the next step, either
                        // branch below, reads them from fields rather than from the result.
                        paymentMethodId = result.id
                        customerId = result.customerId
                        lastDigits = result.card?.last4
                        cardBrand = result.card?.brand?.displayName.toString()
                        cardExpYear = result.card?.expiryYear?.toString()
                        cardExpMonth = result.card?.expiryMonth?.toString()
                        if (isDinein) {
                            createPaymentIntent()
                        } else {
                            saveCard()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The SDK's message is shown directly, and the progress dialog is closed only if
                // the sheet is still attached.
                override fun onError(e: Exception) {
                    try {
                        e.printStackTrace()
                        showToast(e.message, requireActivity())
                        if (activity != null) activity!!.runOnUiThread { progressDialog.dismiss() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Used only on the dine-in path; restaurant, its business, the logged-in user and
     * paymentMethodId must all be non-null here or the !! calls throw.
     */
    private fun generatePaymentIntentParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["restaurant_id"] = restaurant!!.id.toString()
        params["customer_id"] = loggedInUser!!.id.toString()
        // A missing first name is sent as an empty string, not omitted.
        params["customer_name"] = loggedInUser!!.first_name ?: ""
        params["stripe_token_id"] = paymentMethodId!!
        // service_type tells the server which Stripe account setup applies, matching the key
        // choice made in setupUI.
        if (restaurant!!.business!!.connect_service) {
            params["service_type"] = "connect"
        } else {
            params["service_type"] = "normal"
        }
        // The amount comes from the stored cart total, formatted by Application.format, and not
        // from anything on this sheet.
        params["amount"] = Application.format(myPreferences.cartTotal)
        return params
    }

    private fun createPaymentIntent() {
        cardViewModel.executeCreatePaymentIntent(generatePaymentIntentParams())
    }

    /**
     * Builds the save-card request; card_number carries only the last four digits from the payment
     * method, and card_id, card_type and client_ip are sent empty.
     */
    private fun saveCard() {
        val params = HashMap<String, String>()
        params["customer_id"] = loggedInUser!!.id.toString()
        params["customer_name"] = viewDataBinding!!.etCardHolder.text.toString()
        params["stripe_token_id"] = paymentMethodId!!
        params["stripe_customer_id"] = customerId ?: ""
        params["card_id"] = ""
        params["card_number"] = lastDigits ?: ""
        params["card_brand"] = cardBrand ?: ""
        params["card_type"] = ""
        params["client_ip"] = ""
        // Unlike generatePaymentIntentParams, this tolerates a restaurant without a business and
        // falls back to "normal".
        if (restaurant!!.business != null) {
            if (restaurant!!.business!!.connect_service) {
                params["service_type"] = "connect"
            } else {
                params["service_type"] = "normal"
            }
        } else {
            params["service_type"] = "normal"
        }
        params["exp_month"] = cardExpMonth.toString()
        params["exp_year"] = cardExpYear.toString()
        // The country is whatever text the country label shows at save time.
        params["country"] = viewDataBinding!!.tvCountryName.text.toString()
        cardViewModel.executeSaveCards(params)
    }

    /**
     * Both observers use this sheet as the lifecycle owner, so updates stop once the sheet is
     * destroyed.
     */
    override fun setupObserver() {
        cardViewModel.lvSaveCards.observe(this) { resource: Resource<SavedCard> ->
            when (resource.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    if (activity != null && progressDialog != null) requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                    }
                    val result = Bundle()
                    // The saved card is serialized to JSON under "saved_card" and published on the
                    // activity's fragment manager with key "add_card", so the listener must be
                    // registered there; the sheet then closes.
                    result.putString("saved_card", Gson().toJson(resource.data!!))
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "add_card",
                        result
                    )
                    dismiss()
                }

                // On error the sheet itself is dismissed as well, but only inside the block that
                // runs when an activity and progress dialog exist.
                Status.ERROR -> {
                    showToast("Something went wrong!", requireActivity())
                    if (activity != null && progressDialog != null) requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                        dismiss()
                    }
                }

                else -> {
                    if (activity != null && progressDialog != null) {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                        dismiss()
                    }
                    showToast("Something went wrong!", requireActivity())
                }
            }
        }
        // The server replies with the payment intent, and its "client_secret" field is passed
        // on as the value used to confirm the payment.
        cardViewModel.lvCreatePaymentIntent.observe(this) { resource: Resource<JSONObject> ->
            when (resource.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    if (activity != null && progressDialog != null) requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                    }
                    // getString throws JSONException when the response lacks "client_secret".
                    performStripePayment(resource.data!!.getString("client_secret"))
                }

                Status.ERROR -> {
                    showToast("Something went wrong!", requireActivity())
                    if (activity != null && progressDialog != null) requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                        dismiss()
                    }
                    // After a failed request, a lost connection opens the no-internet screen for a
                    // result, which comes back through onActivityResult with
                    // Constants.CODE_NO_INTERNET.
                    if (!CommonFunctions.isConnected(activity)) {
                        startActivityForResult(
                            Intent(activity, NoInternetActivity::class.java),
                            Constants.CODE_NO_INTERNET
                        )
                    }
                }

                else -> {
                    if (activity != null && progressDialog != null) requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                    }
                    showToast("Something went wrong!", requireActivity())
                }
            }
        }
    }

    /**
     * Confirmation uses paymentMethodId, which holds the created method's id.
     */
    private fun performStripePayment(paymentSecret: String) {
        try {
            val params = ConfirmPaymentIntentParams.createWithPaymentMethodId(
                paymentMethodId!!, paymentSecret
            )
            // The Stripe instance is rebuilt with the same key rule as setupUI so confirmation
            // runs under the account that created the intent.
            stripe =
                if (restaurant!!.business!!.connect_service) Stripe(
                    requireActivity(),
                    myPreferences.siteSettings!!.finance_stripe_publishkey
                ) else if (Application.stripePublishKey != null) Stripe(
                    requireActivity(),
                    Application.stripePublishKey!!
                ) else null
            // Confirming with this fragment lets Stripe start any card authentication screen and
            // deliver its outcome to this fragment's onActivityResult.
            stripe!!.confirmPayment(this, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false; on
     * success cardParams is rebuilt from the current fields.
     */
    private fun isValid(): Boolean {
        if (Validators.isNullOrEmpty(viewDataBinding!!.etCardNumber.text.toString())) {
            showToast("Please enter card number", requireActivity())
            viewDataBinding!!.etCardNumber.requestFocus()
            return false
        }
        if (Validators.isNullOrEmpty(viewDataBinding!!.etCardHolder.text.toString())) {
            showToast("Please enter card holder name", requireActivity())
            viewDataBinding!!.etCardHolder.requestFocus()
            return false
        }
        if (Validators.isNullOrEmpty(viewDataBinding!!.etExpDate.text.toString())) {
            showToast("Please enter card expiry", requireActivity())
            return false
        }
        val expiry = viewDataBinding!!.etExpDate.text.toString().split("/").toTypedArray()
        // isNumberChar passes a piece when it contains at least one digit anywhere.
        if (!isNumberChar(expiry[0])) {
            showToast("Invalid expiry month", requireActivity())
            return false
        }
        if (expiry.size == 1) {
            showToast("Please enter expiry year", requireActivity())
            return false
        }
        if (expiry.size > 1 && !isNumberChar(expiry[1])) {
            showToast("Invalid expiry year", requireActivity())
            return false
        }
        if (Validators.isNullOrEmpty(viewDataBinding!!.etCvv.text.toString())) {
            showToast("Please enter card cvv", requireActivity())
            return false
        }
        // The postcode is required here but is not sent in either request built by this sheet.
        if (Validators.isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString())) {
            showToast("Please enter postcode", requireActivity())
            return false
        }
        if (!isNumberChar(expiry[0])) {
            requireContext().showToast("Invalid expiry month")
            return false
        }
        if (expiry.size == 1) {
            requireContext().showToast("Please enter expiry year")
            return false
        }
        if (expiry.size > 1 && !isNumberChar(expiry[1])) {
            requireContext().showToast("Invalid expiry year")
            return false
        }
        if (Validators.isNullOrEmpty(viewDataBinding!!.etCvv.text.toString())) {
            requireContext().showToast("Please enter card cvv")
            return false
        }
        val card = viewDataBinding!!.etCardNumber.text.toString().replace(" ", "")
        val month = expiry[0].toInt()
        val year = expiry[1].toInt()
        val cvc = viewDataBinding!!.etCvv.text.toString()
        cardParams = CardParams(card, month, year, cvc)
        return true
    }

    /**
     * matches needs the whole string to fit the pattern, so ".*\\d.*" accepts "04" and "a1" but
     * rejects "" and "ab".
     */
    private fun isNumberChar(input: String): Boolean {
        val digitRegexPattern = ".*\\d.*"
        return input.matches(digitRegexPattern.toRegex())
    }

    /**
     * Results for Constants.CODE_REFRESH are only logged; any other result carrying data is passed
     * to stripe.onPaymentResult to finish the confirmation started in performStripePayment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == Constants.CODE_REFRESH) {
                when (resultCode) {
                    Activity.RESULT_OK -> {}
                    Activity.RESULT_CANCELED -> Log.e("Scan", "canceled")
                    else -> Log.e("Scan", " failed")
                }
                return
            }
            if (data != null) {
                // The dialog shown here is closed by the error path or by managePaymentResponse's
                // non-success branches; on success the sheet is dismissed instead.
                progressDialog.show()
                stripe!!.onPaymentResult(
                    requestCode, data,
                    object : ApiResultCallback<PaymentIntentResult> {
                        override fun onSuccess(result: PaymentIntentResult) {
                            // The callback can arrive after the sheet has left its activity, and
                            // then the result is dropped without touching the UI.
                            if (activity == null) return
                            managePaymentResponse(result.intent)
                        }

                        override fun onError(e: Exception) {
                            if (activity == null) return
                            progressDialog.dismiss()
                            showToast("Payment request failed", requireActivity())
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null intent makes the !! throw, which the catch below absorbs without any message to the
     * user.
     */
    private fun managePaymentResponse(paymentIntent: PaymentIntent?) {
        try {
            // Succeeded closes the sheet; any other status dismisses the progress dialog and asks
            // for a retry, leaving the sheet open.
            if (paymentIntent!!.status == StripeIntent.Status.Succeeded) {
                showToast("Payment successful", requireActivity())
                val result = Bundle()
                // The payment outcome travels under "payment_status" on the same "add_card" key as
                // a saved card, so the host tells the two apart by which bundle key is present.
                result.putString("payment_status", "Payment successful")
                requireActivity().supportFragmentManager.setFragmentResult("add_card", result)
                dismiss()
            } else if (paymentIntent.status == StripeIntent.Status.RequiresPaymentMethod) {
                if (activity != null && !requireActivity().isFinishing) progressDialog.dismiss()
                showToast("Card authentication failed, Please retry", requireActivity())
            } else {
                if (activity != null && !requireActivity().isFinishing) progressDialog.dismiss()
                showToast("Payment request failed", requireActivity())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
