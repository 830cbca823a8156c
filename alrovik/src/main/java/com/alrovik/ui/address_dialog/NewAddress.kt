/*
 * Runs a bottom-sheet form that adds a new delivery address, or edits one passed in as JSON. The
 * user types a postcode and looks it up through the view model, and a successful lookup fills the
 * street field and supplies the zipcode and coordinates. Confirm validates the fields, repeats the
 * lookup when needed (the moveNext flag), and then sends a save or update map to the view model. A
 * successful save either returns the address at once or first fetches the user's address list to
 * see whether that address is marked out_of_delivery. Results reach the parent under fragment
 * result key "new_address" with action "confirm" or "cancel", and searchedPostcode is the state
 * shared between the lookup observer, the text watcher and confirm.
 */
package com.alrovik.ui.address_dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.common.CommonFunctions.Companion.hideKeyboard
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Address
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentAddnewAddressBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseBottomSheet
import com.alrovik.utils.Validators.isNullOrEmpty
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class NewAddress : Hilt_NewAddress<FragmentAddnewAddressBinding, NewAddressViewModel>(), AddressNavigator {
    /**
     * Read from preferences in setupUI; its id is sent with each save and is dereferenced with !!
     * when the address list is requested.
     */
    private var loggedInUser: UserDetails? = null
    /**
     * Last lookup result whose post_code was non-empty; null means no lookup matches the current
     * postcode text, which forces confirm on a new address to search again.
     */
    private var searchedPostcode: Postcode? = null
    /**
     * Address being edited, parsed from the "savedAddress" argument; null means the form creates a
     * new address, which changes both saveAddress and confirmClick.
     */
    private var savedAddress: Address? = null
    /**
     * Refilled from scratch on each successful address-list response, so stale entries never mix
     * with a new fetch.
     */
    private val addresses = ArrayList<Address>()
    /**
     * From the "hideList" argument; when true, a successful save or update is returned to the
     * parent directly and the delivery check is skipped.
     */
    private var fromAddresses = false
    /**
     * Sent as restaurant_id in every save map; when non-null, an edit also carries the edited
     * address's resid.
     */
    private var res_id: String? = null
    private val newAddressViewModel: NewAddressViewModel by viewModels()
    private var moveNext = false
    /**
     * Address returned by the last save or update; the delivery check matches list ids against it
     * and returns it to the parent as JSON.
     */
    private var responceSavedAddress: Address? = null
    /**
     * Each read re-attaches this fragment as navigator before returning the same view-model
     * instance, so view-model callbacks such as confirmClick reach this class.
     */
    override val viewModel: NewAddressViewModel get() {
        newAddressViewModel.navigator = this
        return newAddressViewModel
    }

    override val bindingVariable: Int get() = BR.newAddressViewModel

    override val layoutId: Int
        get() = R.layout.fragment_addnew_address

    /**
     * Arguments are read before updateAddress so the fields can be prefilled; then the postcode
     * field gets the Enter-key search and the watcher that invalidates a stale lookup.
     */
    override fun setupUI() {
        loggedInUser = myPreferences.loggedInUserDetails
        // A missing argument becomes the text "null", which Gson parses as JSON null, so
        // savedAddress stays null for a new address.
        savedAddress = Gson().fromJson(arguments?.getString("savedAddress")
            .toString(), Address::class.java)
        res_id = requireArguments().getString("res_id")
        fromAddresses = requireArguments().getBoolean("hideList")
        updateAddress()
        // Only key events with KEYCODE_ENTER start a search; IME actions that arrive with a null
        // keyEvent fall through, and false is returned either way so default handling continues.
        viewDataBinding!!.etPostcode.setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, keyEvent: KeyEvent? ->
            if (keyEvent != null) {
                if (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && activity != null) {
                    viewDataBinding!!.etPostcode.error = null
                    moveNext = false
                    // All whitespace is removed before the check and the search, e.g. " ab1 2cd "
                    // is sent as "ab12cd".
                    if (!isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' }))
                    {

                        searchPostcode(viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' })
                    } else {
                        viewDataBinding!!.etPostcode.error = "Please enter postcode"
                    }
                    return@OnEditorActionListener false
                }
            }
            false
        })
        viewDataBinding!!.etPostcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Any edit that leaves the text different from the looked-up post_code (case
                // ignored) drops the lookup; updateUi writes post_code itself, so its own setText
                // keeps the lookup.
                if (searchedPostcode != null) {
                    if (!searchedPostcode!!.post_code.equals(s.toString(), ignoreCase = true)) {
                        searchedPostcode = null
                    }
                }
            }
        })
    }

    /**
     * Does nothing for a new address; for an edit it copies the stored fields into the form.
     */
    private fun updateAddress() {
        if (savedAddress != null) {
            viewDataBinding!!.etPostcode.setText(savedAddress!!.zipcode)
            viewDataBinding!!.etFlatNo.setText(savedAddress!!.flat_no)
            // The address is stored as street + "," + city (see saveAddress), so it is split back
            // at its last comma.
            viewDataBinding!!.etStreet.setText(savedAddress!!.address?.substringBeforeLast(","))
            // E.g. "12 High St, Old Town,Leeds" gives street "12 High St, Old Town" and city
            // "Leeds"; with no comma the street gets the whole text and the city is empty.
            viewDataBinding!!.etCity.setText(savedAddress!!.address?.substringAfterLast(",", ""))
            // Puts the cursor at the end of the prefilled house number.
            viewDataBinding!!.etFlatNo.setSelection(viewDataBinding!!.etFlatNo.text.length)
            // Titles other than home or work, including a null title, select Other.
            if (savedAddress!!.title.equals("home", ignoreCase = true)) {
                viewDataBinding!!.rbHome.isChecked = true
            } else if (savedAddress!!.title.equals("work", ignoreCase = true)) {
                viewDataBinding!!.rbWork.isChecked = true
            } else {
                viewDataBinding!!.rbOther.isChecked = true
            }
        }
    }

    override fun setupObserver() {
        // Postcode lookup result; only SUCCESS and ERROR are handled, other states are ignored.
        newAddressViewModel.lvGetPostcode.observe(this, { resource: Resource<Postcode> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                    }
                    // A success with an empty or null post_code counts as invalid: clearing the
                    // postcode text makes the watcher drop any earlier lookup, so updateUi below
                    // then does nothing.
                    if (resource.data!!.post_code.toNonNullString() != "") {
                        searchedPostcode = resource.data
                        // For an edit the new zipcode and coordinates are written into
                        // savedAddress, because saveAddress copies them from there rather than
                        // from searchedPostcode.
                        myPreferences.saveCurrentPostcode(searchedPostcode)
                        if (savedAddress != null) {
                            savedAddress!!.zipcode = searchedPostcode!!.post_code
                            savedAddress!!.latitude = searchedPostcode!!.latitude
                            savedAddress!!.longitude = searchedPostcode!!.longitude
                        }
                    } else {
                        showInvalidPostcodeDialog()
                        viewDataBinding!!.etPostcode.setText(null)
                        viewDataBinding!!.etStreet.setText(null)
                    }
                    updateUi()
                }
                Status.ERROR -> {
                    showToast(resource.message, requireActivity())
                }
                else -> {
                }
            }
        })
        // Save result for a new address; on success the returned address is either returned
        // directly or checked for deliverability.
        newAddressViewModel.lvSaveAddress.observe(this, { resource: Resource<Address?> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                        progressDialog.dismiss()
                    }
                    responceSavedAddress = resource.data
                    if (!fromAddresses) {
                        // A success with null data sends nothing to the parent and leaves the
                        // sheet open.
                        if (resource.data != null) {
                            checkWithDeliverableAddresses(resource.data!!)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("address", Gson().toJson(resource.data))
                        bundle.putString("action", "confirm")
                        requireActivity().supportFragmentManager.setFragmentResult("new_address", bundle)
                    }
                }
                Status.ERROR -> {
                    requireActivity().runOnUiThread { progressDialog.dismiss() }
                    showToast(resource.message, requireActivity())
                }
                else -> {
                }
            }
        })
        // Update result for an edited address; handled like the save result, plus the progress
        // dialog shown while loading.
        newAddressViewModel.lvUpdateAddress.observe(this, { resource: Resource<Address?> ->
            when (resource.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread { progressDialog.show() }
                }
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                        progressDialog.dismiss()
                    }
                    responceSavedAddress = resource.data
                    if (!fromAddresses) {
                        if (resource.data != null) {
                            checkWithDeliverableAddresses(resource.data!!)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("address", Gson().toJson(resource.data))
                        bundle.putString("action", "confirm")
                        requireActivity().supportFragmentManager.setFragmentResult("new_address", bundle)
                    }
                }
                Status.ERROR -> {
                    requireActivity().runOnUiThread { progressDialog.dismiss() }
                    showToast(resource.message, requireActivity())
                }
                else -> {
                }
            }
        })
        // Address-list result, requested only after a save or update succeeded outside the
        // address-list flow, so responceSavedAddress is already set.
        newAddressViewModel.lvGetAddressList.observe(this, { addressListResources: Resource<ArrayList<Address>> ->
            when (addressListResources.status) {
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                    }
                    // Collects entries whose delivery_status is out_of_delivery (case ignored);
                    // only these are compared with the saved address id.
                    val out_of_delivery = ArrayList<Address>()
                    addresses.clear()
                    out_of_delivery.clear()
                    addresses.addAll(addressListResources.data!!)
                    for (address in addresses) {
                        if (address.delivery_status.equals("out_of_delivery", ignoreCase = true)) {
                            out_of_delivery.add(address)
                        }
                    }
                    if (out_of_delivery.size > 0) {
                        for (address in out_of_delivery) {
                            if (address.id == responceSavedAddress!!.id) {
                                // A new address outside the delivery area is rejected
                                if (savedAddress == null && !fromAddresses) {
                                    // A new address found out of delivery is returned as a bundle
                                    // with no address and no action, alongside the toast; an
                                    // edited address is still confirmed.
                                    val bundle = Bundle()
                                    requireActivity().supportFragmentManager.setFragmentResult("new_address", bundle)
                                    showToast("Sorry, entered address is not deliverable", requireActivity())
                                } else {
                                    val bundle = Bundle()
                                    bundle.putString("address", Gson().toJson(responceSavedAddress))
                                    bundle.putString("action", "confirm")
                                    requireActivity().supportFragmentManager.setFragmentResult("new_address", bundle)
                                }
                                // Leaves the observer so the default confirm below is not sent a
                                // second time.
                                return@observe
                            }
                        }
                    }
                    // Reached when the saved address is not among the out_of_delivery entries, or
                    // there are none.
                    val bundle = Bundle()
                    bundle.putString("address", Gson().toJson(responceSavedAddress))
                    bundle.putString("action", "confirm")
                    requireActivity().supportFragmentManager.setFragmentResult("new_address", bundle)
                }
                Status.ERROR -> {
                    // A failed list fetch shows the invalid-postcode dialog rather than the error
                    // message.
                    showInvalidPostcodeDialog()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Builds a custom-layout alert; it cannot be cancelled by back or outside taps, so only the
     * close icon dismisses it, and the transparent window leaves the layout's own background
     * visible.
     */
    private fun showInvalidPostcodeDialog() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_invalid_postcode, null)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = dialogLayout.findViewById<TextView>(R.id.tvDesc)
        val ivClose = dialogLayout.findViewById<View>(R.id.ivClose)
        tvTitle.text = "Invalid Postcode"
        tvDesc.text = "Please enter valid postcode"
        ivClose.setOnClickListener { v: View? -> dialog.dismiss() }
        dialog.setView(dialogLayout)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Requests the logged-in user's address list for the app's restaurant; the result is handled
     * by the lvGetAddressList observer, which matches ids against responceSavedAddress.
     */
    private fun checkWithDeliverableAddresses(address: Address) {
        newAddressViewModel.executeGetAddressList(loggedInUser!!.id.toString(),
            Application.RESTAURANT_ID.toString(), "1")
    }

    /**
     * Joins street, dependent_locality and post_town with ", ", skipping empty parts; e.g. "High
     * St", "", "Leeds" gives "High St, Leeds".
     */
    private fun updateUi() {
        if (searchedPostcode != null) {
            val sb = StringBuilder()
            sb.append(searchedPostcode!!.street)
            if (!isNullOrEmpty(searchedPostcode!!.dependent_locality)) {
                sb.append(", ")
                sb.append(searchedPostcode!!.dependent_locality)
            }
            if (!isNullOrEmpty(searchedPostcode!!.post_town)) {
                sb.append(", ")
                sb.append(searchedPostcode!!.post_town)
            }
            if (sb.toString().toNonNullString() != "") {
                viewDataBinding!!.etStreet.setText(sb.toString())
                // Rewrites the postcode with the looked-up form so it matches searchedPostcode and
                // the watcher keeps it.
                viewDataBinding!!.etPostcode.setText(searchedPostcode!!.post_code)
                viewDataBinding!!.etFlatNo.requestFocus()
            } else {
                // Clearing the text makes the watcher drop searchedPostcode.
                viewDataBinding!!.etPostcode.setText(null)
                showToast("Please Enter valid postcode", requireActivity())
            }
            // Set by confirmClick() and cleared by a plain search, so only a lookup started from
            // confirm continues straight into saving.
            if (moveNext) {
                saveAddress()
            }
        }
    }

    /**
     * Builds the request map; an edit takes zipcode and coordinates from savedAddress and updates
     * by its id, while a new address takes them from searchedPostcode, which must be non-null.
     */
    private fun saveAddress() {
        val address = Address()
        if (savedAddress != null) {
            address.page = "AddressBook"
            address.addressAction = "AddressBookEdit"
            address.addressBookId = savedAddress!!.id.toString()
            address.zipcode = savedAddress!!.zipcode
            address.latitude = savedAddress!!.latitude
            address.longitude = savedAddress!!.longitude
            if (res_id != null) {
                address.resid = savedAddress!!.resid
            }
        } else {
            address.zipcode = searchedPostcode!!.post_code
            address.latitude = searchedPostcode!!.latitude
            address.longitude = searchedPostcode!!.longitude
        }
        // Joined with a bare comma, the form updateAddress splits at its last comma; e.g. "12 High
        // St" and "Leeds" give "12 High St,Leeds".
        address.address = viewDataBinding!!.etStreet.text
            .toString() +","+viewDataBinding!!.etCity.text
        address.customer_id = loggedInUser?.id.toString()
        address.flat_no = viewDataBinding!!.etFlatNo.text.toString()
        // Each checked button maps to one title; with none checked the title stays unset.
        if (viewDataBinding!!.rgAddressTitle.checkedRadioButtonId == R.id.rbHome) {
            address.title = "Home"
        }
        if (viewDataBinding!!.rgAddressTitle.checkedRadioButtonId == R.id.rbWork) {
            address.title = "Work"
        }
        if (viewDataBinding!!.rgAddressTitle.checkedRadioButtonId == R.id.rbOther) {
            address.title = "Other"
        }
        // These keys form the request; restaurant_id may be null when no res_id was passed.
        val addressMap: MutableMap<String, String?> = HashMap()
        addressMap["address"] = address.address
        addressMap["user_id"] = address.customer_id
        addressMap["flat_no"] = address.flat_no
        addressMap["title"] = address.title
        addressMap["zipcode"] = address.zipcode
        addressMap["latitude"] = address.latitude
        addressMap["longitude"] = address.longitude
        addressMap["restaurant_id"] = res_id
        if (savedAddress == null) {
            newAddressViewModel.executeSaveAddress(addressMap)
        } else {
            if (address.addressBookId != null) {
                newAddressViewModel.executeUpdateAddress(address.addressBookId!!, addressMap)
            }
        }
    }

    override fun addAddress() {}
    /**
     * Reports cancel under the same result key, with no address.
     */
    override fun cancelClick() {
        val bundle = Bundle()
        bundle.putString("action", "cancel")
        requireActivity().supportFragmentManager.setFragmentResult("new_address", bundle)
    }

    /**
     * Hides the keyboard, validates, then takes one of three paths. An edit with an unchanged
     * postcode saves directly, and so does a new address that still has a live lookup. Otherwise
     * moveNext is set and a lookup starts; updateUi saves once the lookup succeeds.
     */
    override fun confirmClick() {
        hideKeyboard(requireActivity(), viewDataBinding!!.etStreet)
        hideKeyboard(requireActivity(), viewDataBinding!!.etCity)
        hideKeyboard(requireActivity(), viewDataBinding!!.etFlatNo)
        if (isValid()) {
            // An edited address whose postcode changed is looked up again before saving
            if (savedAddress != null) {
                // Comparison ignores whitespace and case, e.g. saved "AB1 2CD" equals typed
                // "ab12cd", so the edit is saved without a new lookup.
                if (savedAddress!!.zipcode?.replace("\\s+".toRegex(),"")?.trim { it <= ' ' }.equals(viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' }, ignoreCase = true)) {
                    saveAddress()
                    return
                }
            }
            if (savedAddress == null && searchedPostcode != null) {
                saveAddress()
                return
            }
            moveNext = true
            searchPostcode(viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' })
        }
    }

    /**
     * Clears old errors, then checks the fields in order and stops at the first failure, so only
     * one message shows at a time.
     */
    private fun isValid(): Boolean {
        viewDataBinding!!.etFlatNo.error = null
        viewDataBinding!!.etPostcode.error = null
        viewDataBinding!!.etStreet.error = null
        if (isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' })) {
            showToast("Please enter postcode", requireActivity())
            return false
        }
        // Length is counted after removing whitespace, e.g. "A B" becomes "AB" (2 characters) and
        // fails.
        if (viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' }.length < 3) {
            showToast("Please valid postcode", requireActivity())
            return false
        }
        if (isNullOrEmpty(viewDataBinding!!.etStreet.text.toString().trim())) {
            viewDataBinding!!.etStreet.error = "Please enter street"
            viewDataBinding!!.etStreet.requestFocus()
            return false
        }
        // Street and city each need at least 3 non-whitespace characters; a blank field sets a
        // field error and focus, while a short one only shows a toast.
        if (viewDataBinding!!.etStreet.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' }.length < 3) {
            showToast("Please valid street", requireActivity())
            return false
        }
        if (isNullOrEmpty(viewDataBinding!!.etCity.text.toString().trim())) {
            viewDataBinding!!.etCity.error = "Please enter city"
            viewDataBinding!!.etCity.requestFocus()
            return false
        }
        if (viewDataBinding!!.etCity.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' }.length < 3) {
            showToast("Please valid city", requireActivity())
            return false
        }
        // The house number or name only has to be non-blank; it has no length minimum.
        if (isNullOrEmpty(viewDataBinding!!.etFlatNo.text.toString().trim())) {
            viewDataBinding!!.etFlatNo.error = "Please enter house number/name"
            viewDataBinding!!.etFlatNo.requestFocus()
            return false
        }
        return true
    }

    /**
     * Search button path; like the Enter key, it clears moveNext so the lookup only fills the
     * fields and does not save.
     */
    override fun btnsearchPostcode() {
        viewDataBinding!!.etPostcode.error = null
        moveNext = false
        if (!isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' })) {
            searchPostcode(viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(),"").trim { it <= ' ' })
        } else {
            viewDataBinding!!.etPostcode.error = "Please enter postcode"
        }
    }

    /**
     * All lookups go through here; the result arrives in the lvGetPostcode observer.
     */
    private fun searchPostcode(postCode: String) {
        newAddressViewModel.executeSearchPostcode(postCode)
    }
}
