/*
 * A fragment that lists the user's saved payment cards and lets the user choose a default payment
 * method: cash on delivery, PayPal or a saved card. The choice is stored in myPreferences as a
 * PaymentMethod, and updateDefaultPaymentMethods redraws the radio icons from that stored value
 * each time it changes. One savedCards list is shared by a vertical RecyclerView adapter and a
 * horizontal pager adapter, and the view model observers refill it in place whenever a fetch or
 * delete finishes. Deleting a card goes through a confirmation dialog. The cardId field carries
 * the chosen id to the delete observer, which clears the default if it was that card and then
 * fetches the cards again.
 */
package com.alrovik.ui.wallet

import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.google.gson.Gson
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaAndScalePageTransformer
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.SaveCardsUIViewPagerAdapter
import com.alrovik.data.adapter.SavedCardsAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentWalletBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names BaseFragment as the superclass that Hilt places behind Hilt_Wallet, which
 * is why the class extends Hilt_Wallet with the binding and view-model types.
 */
@AndroidEntryPoint(BaseFragment::class)
class Wallet : Hilt_Wallet<FragmentWalletBinding, WalletViewModel>(), WalletNavigator {
    /**
     * The view model is scoped to this fragment through the viewModels delegate, so it survives
     * configuration changes of the fragment.
     */
    private val walletViewModel by viewModels<WalletViewModel>()
    private var loggedInUser: UserDetails? = null
    private var savedCardsAdapter: SavedCardsAdapter? = null
    private var saveCardsUIViewPagerAdapter: SaveCardsUIViewPagerAdapter? = null
    /**
     * Both adapters hold this same list instance, and the observers change it with clear and
     * addAll before notifying. Assigning a new list here would leave the adapters showing the old
     * one.
     */
    private val savedCards = ArrayList<SavedCard>()
    private var defaultPaymentMethod: PaymentMethod? = null
    private var restaurant: BusinessRestaurant? = null
    /**
     * Holds the id of the card confirmed for deletion. It is set in the dialog's yes handler and
     * read by the delete success observer. It is 0 until the first deletion.
     */
    private var cardId: Int = 0

    /**
     * Registers this fragment as the navigator on every call before handing the view model to the
     * base class.
     */
    override fun getViewModel(): WalletViewModel {
        walletViewModel.setNavigator(this)
        return walletViewModel
    }

    override fun getBindingVariable(): Int {
        return BR.walletViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet
    }

    /**
     * Preferences are loaded first because fetchCards dereferences loggedInUser and setViews reads
     * restaurant. At this point savedCards is still empty, so the card radio stays unchecked until
     * the first successful fetch redraws it.
     */
    override fun setupUI() {
        loggedInUser = myPreferences.getLoggedInUserDetails()
        restaurant = myPreferences.getCurrentRestaurantDetail()
        defaultPaymentMethod = myPreferences.getDefaultPaymentMethod()
        updateDefaultPaymentMethods()
        setViews()
        fetchCards()
        setListener()
        getDialogResult()
    }

    /**
     * Listens on the activity's fragment manager under the "add_card" key. The listener is tied to
     * viewLifecycleOwner, so it is removed when this fragment's view is destroyed.
     */
    private fun getDialogResult() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "add_card",
            viewLifecycleOwner
        ) { _, result ->
            val savedCardsString = result.getString("saved_card")
            // A result without "saved_card" skips the default update but still refetches below.
            if (savedCardsString != null) {
                // The JSON card becomes the default "Stripe" method with a masked title. For
                // example, card_number "4242" gives the title "**** 4242".
                val savedCard = Gson().fromJson<SavedCard>(
                    result.getString("saved_card").toString(),
                    SavedCard::class.java
                )
                val paymentMethod = PaymentMethod()
                paymentMethod.type = "Stripe"
                paymentMethod.title = "**** ${savedCard.card_number}"
                paymentMethod.card_number = savedCard.card_number
                paymentMethod.card_id = savedCard.id
                paymentMethod.stripe_customer_id = savedCard.stripe_customer_id
                paymentMethod.stripe_token_id = savedCard.stripe_token_id
                paymentMethod.card_brand = savedCard.card_brand
                paymentMethod.exp_month = savedCard.exp_month
                paymentMethod.exp_year = savedCard.exp_year
                paymentMethod.method_logo = R.drawable.ic_method_card
                myPreferences.saveDefaultPaymentMethod(paymentMethod)
            }
            // Refetches so the newly added card shows in both lists.
            fetchCards()

        }
    }

    private fun fetchCards() {
        // loggedInUser must be non-null here, or the !! throws. The user id is sent as a string.
        walletViewModel.executeGetCards(loggedInUser!!.id.toString(), "1")
    }

    private fun setViews() {
        // The "**" key path matches every layer of the loading animation, and each one is tinted
        // app_blue with SRC_ATOP.
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) { frame: LottieFrameInfo<ColorFilter?>? ->
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.app_blue
                ), PorterDuff.Mode.SRC_ATOP
            )
        }

        viewDataBinding!!.rvCards.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The first listener handles a tap on a row and the second handles delete. A tapped
        // SavedCard is stored as the default Stripe method, and the whole list is notified so
        // every row is redrawn.
        savedCardsAdapter = SavedCardsAdapter(savedCards, 0, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                if (data is SavedCard) {
                    val paymentMethod = PaymentMethod()
                    paymentMethod.type = "Stripe"
                    paymentMethod.title = "**** ${data.card_number}"
                    paymentMethod.card_number = data.card_number
                    paymentMethod.card_id = data.id
                    paymentMethod.stripe_customer_id = data.stripe_customer_id
                    paymentMethod.stripe_token_id = data.stripe_token_id
                    paymentMethod.card_brand = data.card_brand
                    paymentMethod.exp_month = data.exp_month
                    paymentMethod.exp_year = data.exp_year
                    paymentMethod.method_logo = R.drawable.ic_method_card
                    myPreferences.saveDefaultPaymentMethod(paymentMethod)
                    savedCardsAdapter!!.notifyDataSetChanged()
                }
                // This runs for any tapped item, so the radio icons are refreshed even when data
                // is not a SavedCard.
                updateDefaultPaymentMethods()
            }
        }, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                if (data is SavedCard) {
                    deleteConfirmation(data.id)
                }
            }
        })
        viewDataBinding!!.rvCards.adapter = savedCardsAdapter

        // The pager shows the same savedCards list and only needs the delete listener; it has no
        // tap-to-select handler.
        saveCardsUIViewPagerAdapter = SaveCardsUIViewPagerAdapter(requireActivity(), savedCards, 0,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    if (data is SavedCard) {
                        deleteConfirmation(data.id)
                    }
                }
            })
        // Keeps up to three pages on each side alive. pageMargin is in pixels for ViewPager, so 8
        // means 8 px, not 8 dp.
        viewDataBinding!!.vpHorizontalCards.offscreenPageLimit = 3
        viewDataBinding!!.vpHorizontalCards.pageMargin = 8
        viewDataBinding!!.vpHorizontalCards.adapter = saveCardsUIViewPagerAdapter
        // Passing true draws pages in reverse order while AlphaAndScalePageTransformer fades and
        // scales them.
        viewDataBinding!!.vpHorizontalCards.setPageTransformer(true, AlphaAndScalePageTransformer())
        viewDataBinding!!.dotsIndicator.attachToPager(viewDataBinding!!.vpHorizontalCards)

        // The PayPal row is shown only when a method named "paypal" (case-insensitive) has
        // android_status "y". If several entries match, the last one decides. If none match, the
        // layout's own visibility stays.
        if (restaurant?.payment_methods != null) {
            for (paymentMetod in restaurant?.payment_methods!!) {
                if (paymentMetod.payment_method_name.equals("paypal", true)) {
                    if (paymentMetod.android_status.equals("y", true))
                        viewDataBinding!!.llPaypal.visibility = View.VISIBLE
                    else
                        viewDataBinding!!.llPaypal.visibility = View.GONE


                }
            }

        }
    }

    /**
     * Reads the stored default again instead of using the field. The three type checks are
     * independent and case-insensitive, so a type matching none of "cod", "stripe" or "paypal"
     * leaves the icons as they were. With no stored default, cash is marked using the separate
     * ic_radio_checked_default drawable.
     */
    private fun updateDefaultPaymentMethods() {
            val defaultPaymentMethod = myPreferences.getDefaultPaymentMethod()
            if (defaultPaymentMethod != null) {
                if (defaultPaymentMethod.type.equals("cod", true)) {
                    viewDataBinding!!.ivSelectCod.setImageResource(R.drawable.ic_radio_checked)
                    viewDataBinding!!.ivSelectPaypal.setImageResource(R.drawable.ic_radio_unchecked)
                    viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.ic_radio_unchecked)
                    viewDataBinding!!.tvCashDefault.visibility = View.VISIBLE
                    viewDataBinding!!.tvCardDefault.visibility = View.GONE
                    viewDataBinding!!.tvPaypalDefault.visibility = View.GONE
                }
                if (defaultPaymentMethod.type.equals("stripe", true)) {
                    viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.ic_radio_checked)
                    viewDataBinding!!.ivSelectPaypal.setImageResource(R.drawable.ic_radio_unchecked)
                    viewDataBinding!!.ivSelectCod.setImageResource(R.drawable.ic_radio_unchecked)
                    viewDataBinding!!.tvCardDefault.visibility = View.VISIBLE
                    viewDataBinding!!.tvCashDefault.visibility = View.GONE
                    viewDataBinding!!.tvPaypalDefault.visibility = View.GONE
                }
                if (defaultPaymentMethod.type.equals("paypal", true)) {
                    viewDataBinding!!.ivSelectPaypal.setImageResource(R.drawable.ic_radio_checked)
                    viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.ic_radio_unchecked)
                    viewDataBinding!!.ivSelectCod.setImageResource(R.drawable.ic_radio_unchecked)
                    viewDataBinding!!.tvPaypalDefault.visibility = View.VISIBLE
                    viewDataBinding!!.tvCashDefault.visibility = View.GONE
                    viewDataBinding!!.tvCardDefault.visibility = View.GONE
                }

            } else {
                viewDataBinding!!.ivSelectCod.setImageResource(R.drawable.ic_radio_checked_default)
                viewDataBinding!!.ivSelectPaypal.setImageResource(R.drawable.ic_radio_unchecked)
                viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.ic_radio_unchecked)
                viewDataBinding!!.tvCardDefault.visibility = View.GONE
                viewDataBinding!!.tvPaypalDefault.visibility = View.GONE
                viewDataBinding!!.tvCashDefault.visibility = View.VISIBLE
            }

        // With no cards loaded, the card radio is cleared even when the stored default is
        // "stripe". tvCardDefault is not changed by this step.
        if (savedCards.size == 0) {
            viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.ic_radio_unchecked)
        }
    }

    /**
     * Adding a card is allowed only while fewer than 3 cards are loaded. The navigation argument
     * is false, and any exception thrown by navigate is printed rather than passed on.
     */
    private fun setListener() {
        viewDataBinding!!.ivAddCard.setOnClickListener {
            try {
                if (savedCards.size < 3) {
                    findNavController().navigate(WalletDirections.actionWalletToAddcard(false))
                } else
                    showToast(
                        "You can add maximum 3 card, Please remove a card to add new one",
                        requireActivity()
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cash and PayPal store a PaymentMethod with no card fields. The card list is notified so
        // its rows redraw against the new default.
        viewDataBinding!!.llCod.setOnClickListener {
            val paymentMethod = PaymentMethod()
            paymentMethod.type = "cod"
            paymentMethod.title = "Cash on delivery"
            paymentMethod.method_logo = R.drawable.ic_method_cash_paypal
            myPreferences.saveDefaultPaymentMethod(paymentMethod)
            updateDefaultPaymentMethods()
            savedCardsAdapter!!.notifyDataSetChanged()
        }
        viewDataBinding!!.llPaypal.setOnClickListener {
            val paymentMethod = PaymentMethod()
            paymentMethod.type = "paypal"
            paymentMethod.title = "PayPal"
            paymentMethod.method_logo = R.drawable.ic_method_cash_paypal
            myPreferences.saveDefaultPaymentMethod(paymentMethod)
            updateDefaultPaymentMethods()
            savedCardsAdapter!!.notifyDataSetChanged()
        }

        // The empty-state button forwards to ivAddCard, so the 3-card limit also applies here.
        viewDataBinding!!.ivAddFirstCard.setOnClickListener {
            viewDataBinding!!.ivAddCard.performClick()
        }

        // Tapping the card row does not change the selection; a card is picked only by tapping its
        // row in the list.
        viewDataBinding!!.llCard.setOnClickListener {
            showToast("Please select card from below list", requireActivity())
        }
    }

    /**
     * The window background is made transparent so only the inflated layout is drawn. The dialog
     * is not cancelable, so only yes or no closes it.
     */
    private fun deleteConfirmation(id: Int) {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_delete_confirmation, null)
        val noBtn = dialogView.findViewById<TextView>(R.id.noBtn)
        val yesBtn = dialogView.findViewById<TextView>(R.id.yesBtn)
        yesBtn.setOnClickListener {
            // Stored before the request so the delete success observer can compare it with the
            // default card.
            cardId = id
            deleteCard(id)
            dialog.dismiss()
        }
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(dialogView)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun deleteCard(cardId: Int) {
        walletViewModel.executeDeleteCards(cardId.toString())
    }

    /**
     * Both observers use the fragment itself as the lifecycle owner.
     */
    override fun setupObserver() {
        walletViewModel.lvGetCards.observe(this) {
            when (it.status) {
                // Success replaces the shared list's contents. it.data!! throws if the result
                // carries no data. The view updates run only while an activity is attached,
                // because requireActivity throws otherwise.
                Status.SUCCESS -> {
                    viewDataBinding!!.tvCardsLabel.text = "Cards"
                    savedCards.clear()
                    savedCards.addAll(it.data!!)
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.rvCards.visibility = View.VISIBLE
                            saveCardsUIViewPagerAdapter!!.notifyDataSetChanged()
                            viewDataBinding!!.rlCardLayout.visibility = View.VISIBLE
                            viewDataBinding!!.rlFirstCardLayout.visibility = View.GONE
                            viewDataBinding!!.tvSwipeRemove.visibility = View.VISIBLE
                            // Runs after the list is filled so the savedCards.size check in
                            // updateDefaultPaymentMethods sees the new cards.
                            updateDefaultPaymentMethods()
                            savedCardsAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
                // An error shows the "add first card" state and empties the shared list before
                // notifying the pager.
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.tvCardsLabel.text = "No cards added"
                            savedCards.clear()
                            viewDataBinding!!.rvCards.visibility = View.GONE
                            saveCardsUIViewPagerAdapter!!.notifyDataSetChanged()
                            viewDataBinding!!.rlCardLayout.visibility = View.GONE
                            viewDataBinding!!.rlFirstCardLayout.visibility = View.VISIBLE
                            viewDataBinding!!.tvSwipeRemove.visibility = View.GONE

                        }
                    }
                    // A failed fetch clears a stored card default (cash and PayPal are kept), and
                    // the icons are then redrawn.
                    if (myPreferences.getDefaultPaymentMethod()?.type.equals("stripe", true)) myPreferences.saveDefaultPaymentMethod(null)
                    updateDefaultPaymentMethods()
                    // When CommonFunctions.isConnected reports no connection, the noInternet
                    // extension is called on the activity.
                    if (!CommonFunctions.isConnected(activity)) {
                        activity.noInternet()
                    }
                }
                else -> {}
            }
        }

        // On success the deleted id is first checked against the stored default, and then the
        // cards are fetched again, which also redraws the radios.
        walletViewModel.lvDeleteCards.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    showToast("Card removed successfully", requireActivity())
                    checkDefaultMethod(cardId)
                    fetchCards()
                }
                // A delete error shows the empty state and clears the stored default of any type,
                // including cash or PayPal. In this it differs from the fetch error branch, which
                // clears only a card default.
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.tvCardsLabel.text = "No cards added"
                            savedCards.clear()
                            viewDataBinding!!.rvCards.visibility = View.GONE
                            saveCardsUIViewPagerAdapter!!.notifyDataSetChanged()
                            viewDataBinding!!.rlCardLayout.visibility = View.GONE
                            viewDataBinding!!.rlFirstCardLayout.visibility = View.VISIBLE
                            viewDataBinding!!.tvSwipeRemove.visibility = View.GONE
                        }
                    }
                    myPreferences.saveDefaultPaymentMethod(null)
                    if (!CommonFunctions.isConnected(activity)) {
                        activity.noInternet()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the default only when it is a stripe method whose card_id equals the deleted id. For
     * example, with default card_id 7, deleting 7 clears it and cash is shown as default, while
     * deleting 9 leaves it unchanged.
     */
    private fun checkDefaultMethod(cardId: Int) {
        if (myPreferences.getDefaultPaymentMethod() != null) {
            val defaultPaymentMethod = myPreferences.getDefaultPaymentMethod()
            if (defaultPaymentMethod != null) {
                if (defaultPaymentMethod.type.equals("stripe", true)) {
                    if (defaultPaymentMethod.card_id == cardId) {
                        myPreferences.saveDefaultPaymentMethod(null)
                        updateDefaultPaymentMethods()
                    }
                }
            }
        }
    }
}
