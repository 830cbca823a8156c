/*
 * Shows the signed-in user's saved delivery addresses for the current restaurant and lets them
 * pick a default, edit, delete or add one, above a card with their current location. fetchAddress
 * asks AddressViewModel for the list, and the lvGetAddressList observer refills the shared
 * addresses list that the adapter reads. Deletes go through lvDeleteAddress and trigger a refetch
 * on success. A new or changed address arrives either as the "deliverable_address" fragment result
 * or as an "address_data" local broadcast; both paths save it as the current address and refetch.
 * The location card tries a saved postcode, then a saved locality, then a live location fix.
 */
package com.alrovik.ui.address_book

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.common.MyLocation
import com.alrovik.data.adapter.AddressBookAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Address
import com.alrovik.databinding.FragmentAddressesBinding
import com.alrovik.ui.address_dialog.AddressNavigator
import com.alrovik.ui.address_dialog.AddressViewModel
import com.alrovik.ui.base.BaseFragment
import com.alrovik.ui.main.MainActivity
import com.alrovik.utils.Validators
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale

/**
 * Hilt injects this fragment's dependencies; the three overrides below give the generic base its
 * view model, binding variable and layout.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddressBook : Hilt_AddressBook<FragmentAddressesBinding, AddressViewModel>(), AddressNavigator {

    /**
     * Scoped to this fragment by viewModels(); getViewModel and setupObserver both use this one
     * instance.
     */
    private val addressViewModel: AddressViewModel by viewModels()
    /**
     * The adapter is given this same list object and reads it by reference, so it is cleared and
     * refilled in place, never reassigned, followed by notifyDataSetChanged.
     */
    private val addresses = ArrayList<Address>()
    private var addressAdapter: AddressBookAdapter? = null
    /**
     * Stays null until setupUI creates it; onResume, onPause and onDestroy check for null before
     * touching it.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * The navigator is set on every call so that layout click bindings such as addAddress reach
     * this fragment instance.
     */
    override fun getViewModel(): AddressViewModel {
        addressViewModel.setNavigator(this)
        return addressViewModel
    }

    override fun getBindingVariable(): Int {
        return BR.addressViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_addresses
    }

    override fun setupUI() {
        // addAddress disables this button for two seconds; setting it true here makes a rebuilt
        // view start enabled.
        viewDataBinding!!.tvAddAddress.isEnabled = true
        // With no logged-in user the fragment goes to login; a failed navigate is swallowed so
        // setup continues.
        if (myPreferences.loggedInUserDetails != null) {
            fetchAddress()
        } else {
            try {
                findNavController().navigate(AddressBookDirections.actionAddressToLogin())
            } catch (e: Exception) {
            }
        }
        // These steps run whether or not the user is logged in.
        updateCurrentLocation()
        setViewsAndAdapters()
        getDialogResult()
        // The broadcast carries an Address as JSON under "address"; it becomes the current address
        // and the list is reloaded through the observer.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                myPreferences.saveCurrentAddress(
                    Gson().fromJson(
                        intent.getStringExtra("address").toString(), Address::class.java
                    )
                )
                fetchAddress()
            }
        }
    }

    /**
     * Registered on the activity's fragment manager so a result set under "deliverable_address"
     * from there reaches this fragment; binding to viewLifecycleOwner removes the listener when
     * the view is destroyed.
     */
    private fun getDialogResult() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "deliverable_address", viewLifecycleOwner
        ) { key, bundle ->
            showToast("Address added", requireActivity())
            myPreferences.saveCurrentAddress(
                Gson().fromJson(
                    bundle.getString("address"), Address::class.java
                )
            )
            fetchAddress()
        }
    }

    private fun setViewsAndAdapters() {
        viewDataBinding!!.included.tvScreenTitle.text = "Address Book"
        viewDataBinding!!.included.tvScreenTitle.visibility = View.VISIBLE
        // The "**" key path matches every layer of the Lottie animation, and SRC_ATOP paints
        // app_blue only where the layer already has pixels.
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireActivity(), R.color.app_blue
                ), PorterDuff.Mode.SRC_ATOP
            )
        }

        // Row callbacks, in order: select as default, edit, delete. Delete refuses the current
        // address; with current id 7, deleting row id 7 shows the toast and row id 9 opens the
        // confirmation. The position argument is not used by any of them.
        addressAdapter = AddressBookAdapter(
            addresses, { position, data ->
                myPreferences.saveCurrentAddress(data as Address)
                // Only the saved current address changes here, not the list, so the whole list is
                // redrawn.
                addressAdapter?.notifyDataSetChanged()

            }, { position, data ->
                val bundle = Bundle()
                // The edit screen receives the address as JSON under "savedAddress" plus the
                // current restaurant id; "hideList" asks it not to show its own list.
                bundle.putBoolean("hideList", true)
                bundle.putString(
                    "res_id", myPreferences.currentRestaurantDetail!!.id.toString()
                )
                bundle.putString("savedAddress", Gson().toJson(data as Address))
                // Uses MainActivity's shared navController rather than this fragment's
                // findNavController.
                MainActivity.navController.navigate(R.id.nav_edit_address, bundle)

            }, { position, data ->
                val address = data as Address?
                if (address?.id != myPreferences.currentAddress?.id) deleteConfirmation(address)
                else showToast(
                    "Default address can't be deleted,please change default address first",
                    requireActivity()
                )
            })

        viewDataBinding!!.rvAddress.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.rvAddress.adapter = addressAdapter
        viewDataBinding!!.included.llBackArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun deleteConfirmation(address: Address?) {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        // A transparent window background lets the inflated layout's own shape show through.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the layout's root params are ignored; the view is attached
        // through setView below.
        val dialogView: View = inflater.inflate(R.layout.dialog_delete_confirmation, null)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = "Are you sure you want to remove this address?"
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        val tvYes = dialogView.findViewById<TextView>(R.id.tvYes)
        tvYes.setOnClickListener {
            // Sends the delete request first; the outcome arrives later through the
            // lvDeleteAddress observer.
            deleteCard(address)
            // If the removed address is the saved current one, the saved value is cleared.
            if (myPreferences.currentAddress != null && myPreferences.currentAddress!!.id == address!!.id) {
                myPreferences.saveCurrentAddress(null)
            }
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(dialogView)
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun deleteCard(address: Address?) {
        // The id is sent as a string; the address must be non-null here.
        addressViewModel.executeDeleteAddress(address!!.id.toString())
    }

    private fun fetchAddress() {
        // Precondition: a logged-in user and a current restaurant must be saved, as both are
        // dereferenced with !!.
        addressViewModel.executeGetAddressList(
            myPreferences.loggedInUserDetails!!.id.toString(),
            myPreferences.currentRestaurantDetail!!.id.toString(),
            "1"
        )
    }

    /**
     * Sources are tried in order: saved postcode coordinates reverse-geocoded, then the saved
     * locality text, then a fresh device location if permission is held; otherwise the card is
     * hidden.
     */
    private fun updateCurrentLocation() {
        var geoCoder = Geocoder(requireActivity(), Locale.getDefault())
        // This local list shadows the addresses field, which the adapter reads; that field is not
        // touched here.
        var addresses: List<android.location.Address> = ArrayList()
        if (myPreferences.currentPostcode != null) {
            try {
                // The first result's first address line is shown; with no result (null or empty)
                // the card keeps its visibility.
                addresses = geoCoder.getFromLocation(
                    myPreferences.currentPostcode!!.latitude!!.toDouble(),
                    myPreferences.currentPostcode!!.longitude!!.toDouble(),
                    1
                ).orEmpty()
                if (addresses.isNotEmpty()) {
                    viewDataBinding!!.cvCurrentLocation.visibility = View.VISIBLE
                    viewDataBinding!!.tvCurrentLocation.text =
                        addresses[0].getAddressLine(0).toString()
                }
            } catch (ex: IOException) {
                // Geocoder throws IOException when its service or network is unavailable; the card
                // is left as it was.
                ex.printStackTrace()
            }
        } else if (myPreferences.currentLocation != null) {
            Log.e("Current_location::", myPreferences.currentLocation!!)
            viewDataBinding!!.cvCurrentLocation.visibility = View.VISIBLE
            viewDataBinding!!.tvCurrentLocation.text = myPreferences.currentLocation!!
        } else {
            // When permission is missing, checkLocationPermission starts a request and returns
            // false; a later grant reaches startLocationService through
            // onRequestPermissionsResult.
            if (checkLocationPermission()) startLocationService() else viewDataBinding!!.cvCurrentLocation.visibility =
                View.GONE
        }
    }




    /**
     * Both observers use the fragment, not the view, as lifecycle owner.
     */
    override fun setupObserver() {
        addressViewModel.lvGetAddressList.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // LiveData calls observers on the main thread, so runOnUiThread runs the block
                    // at once.
                    requireActivity().runOnUiThread { viewDataBinding!!.lodingView.visibility = View.VISIBLE }
                }

                Status.SUCCESS -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.GONE
                        viewDataBinding!!.llNoData.visibility = View.GONE
                    }
                    addresses.clear()
                    // Only rows whose status is "true" or "1", ignoring case, are kept; statuses
                    // "1", "0", "TRUE" give two rows. data must be non-null on success.
                    for (address in it.data!!) {
                        if (address.status.equals("true",true) ||
                            address.status.equals("1",true)
                    ) {
                        addresses.add(address)
                    }
                    }
                    // Visible on success; INVISIBLE on a list error, which keeps its layout space.
                    viewDataBinding!!.llAddAddress.visibility=View.VISIBLE
                    addressAdapter!!.notifyDataSetChanged()
                }

                Status.ERROR -> {
                    requireActivity().runOnUiThread { viewDataBinding!!.lodingView.visibility = View.GONE }
                    // A failed load empties the list and shows the empty view; the no-internet
                    // prompt appears only when the device reports no connection.
                    viewDataBinding!!.llNoData.visibility = View.VISIBLE
                    addresses.clear()
                    addressAdapter!!.notifyDataSetChanged()
                    viewDataBinding!!.llAddAddress.visibility=View.INVISIBLE
                    if (!CommonFunctions.isConnected(requireActivity())) {
                        requireActivity().noInternet()
                    }
                }
                else -> {}
            }
        }

        addressViewModel.lvDeleteAddress.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread { viewDataBinding!!.lodingView.visibility = View.VISIBLE }
                }

                Status.SUCCESS -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.GONE
                    }
                    // The list is reloaded from the server instead of removing the row locally;
                    // the refresh arrives through the lvGetAddressList observer.
                    fetchAddress()
                    showToast("Address deleted successfully", requireActivity())
                }

                Status.ERROR -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.GONE
                    }
                    // A failed delete leaves the list as it was and only redraws it.
                    addressAdapter!!.notifyDataSetChanged()
                    viewDataBinding!!.llAddAddress.visibility=View.VISIBLE
                    if (!CommonFunctions.isConnected(requireActivity())) {
                        requireActivity().noInternet()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * These navigator callbacks have no role on this screen.
     */
    override fun cancelClick() {
    }

    override fun confirmClick() {
    }

    override fun btnsearchPostcode() {
    }

    override fun addAddress() {
        // The enabled flag doubles as a double-tap guard: taps while disabled are ignored.
        if (viewDataBinding!!.tvAddAddress.isEnabled) {
            viewDataBinding!!.tvAddAddress.isEnabled = false
            try {
                findNavController().navigate(
                    AddressBookDirections.actionAddressToAddressDialog(
                        myPreferences.currentRestaurantDetail!!.id.toString(), false, true
                    )
                )
                // Re-enable the button after a short delay to block repeated taps
                lifecycleScope.launch {
                    // After 2000 ms the button accepts taps again.
                    delay(2000)
                    viewDataBinding!!.tvAddAddress.isEnabled = true
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns true only when fine location is already granted; otherwise it starts a request, with
     * an explanatory dialog first when rationale should be shown, and returns false.
     */
    private fun checkLocationPermission(): Boolean {
        if (ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Android reports true here when the user denied once without choosing not to be asked
            // again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                android.app.AlertDialog.Builder(requireActivity())
                    .setTitle("Location permission required")
                    .setMessage("To access your current postcode we require your location permission, Please allow to continue.")
                    .setPositiveButton("ALLOW") { dialogInterface: DialogInterface, which: Int ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Runtime permission requests exist from API 23; below that,
                            // permissions are granted at install.
                            requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                Constants.PERMISSION_CODE_LOCATION
                            )
                        }
                    }.setNegativeButton("DENY") { dialogInterface: DialogInterface, which: Int ->
                        dialogInterface.dismiss()
                    }.create().show()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        Constants.PERMISSION_CODE_LOCATION
                    )
                }
            }
            // Returning false tells updateCurrentLocation to hide the card for now.
            return false
        }

        return true
    }

    private fun startLocationService() {
        // The callback turns the fix into an address and shows only its locality, saving it so the
        // next updateCurrentLocation uses the saved-locality branch without a new fix.
        val locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location?) {
                // Any exception, such as a null location or a detached fragment making
                // requireActivity throw, is swallowed and the card keeps its state.
                try {
                    val address = CommonFunctions.getAddressByLocation(
                        requireActivity(), location!!.latitude, location.longitude
                    )
                    if (address != null) {
                        val locality = address.locality
                        Log.e("Location::", Gson().toJson(location))
                        Log.e("Address::", locality.toString())

                        // An empty or null locality hides the card rather than showing blank text.
                        if (!Validators.isNullOrEmpty(locality)) {
                            viewDataBinding!!.cvCurrentLocation.visibility = View.VISIBLE
                            viewDataBinding!!.tvCurrentLocation.text = locality
                            myPreferences.saveCurrentLocation(locality!!)
                        } else {
                            viewDataBinding!!.cvCurrentLocation.visibility = View.GONE
                        }
                    }

                } catch (e: Exception) {

                }

            }
        }
        MyLocation().getLocation(requireActivity(), locationResult)
    }

    /**
     * Handles only the location request code sent by checkLocationPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        if (requestCode == Constants.PERMISSION_CODE_LOCATION) {
            // The permission is checked again before starting the location service.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startLocationService()
                } else {
                    showToast("Permission denied.", requireActivity())
                }
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // A denial with no rationale means the user chose not to be asked again, so the
                // only route left is the system settings page.
                android.app.AlertDialog.Builder(requireActivity())
                    .setTitle("Location permission required")
                    .setMessage("To access your current postcode we require your location permission, Please allow to continue.")
                    .setPositiveButton("ALLOW") { dialogInterface: DialogInterface, which: Int ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package URI opens this app's own details page.
                        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                        startActivity(intent)
                    }.setNegativeButton("DENY") { dialogInterface: DialogInterface, which: Int ->
                        dialogInterface.dismiss()
                    }.create().show()
            } else showToast("Permission denied.", requireActivity())
        }
    }
    override fun onResume() {
        super.onResume()
        // The receiver is registered on every resume and unregistered on every pause; it is
        // created in setupUI, so before that this is a no-op.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(broadcastReceiver!!, IntentFilter("address_data"))
        }

    }
    /**
     * Unregistering on pause, matching registration in onResume, limits delivery to while the
     * fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(broadcastReceiver!!)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(broadcastReceiver!!)
        }
    }
}
