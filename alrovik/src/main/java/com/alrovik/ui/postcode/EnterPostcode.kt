/*
 * Lets the user supply a delivery postcode, looks it up through PostcodeViewModel, and moves on to
 * the home screen when the lookup returns a postcode. setupUI builds a three-page onboarding
 * pager, attaches listeners to the postcode field, and starts gallery and site-settings requests;
 * setupObserver stores their successful results in MyPreferences. A postcode can be typed and
 * submitted by the confirm button, the search icon or the Enter key, or it can come from the
 * device location. The location path asks for permission, reverse-geocodes the position and then
 * clicks confirm for the user. The lookup result decides between saving the postcode and
 * navigating home, or showing an invalid-postcode dialog, while skipping picks home, login or
 * splash from the stored state.
 */
package com.alrovik.ui.postcode

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnKeyListener
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.common.MyLocation
import com.alrovik.data.adapter.EnterPostCodeViewPagerAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.PostcodeViewPager
import com.alrovik.data.model.RestaurantGallery
import com.alrovik.databinding.FragmentEnterPostcodeBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Marks the fragment for Hilt field injection and declares BaseFragment as its base; the
 * superclass is typed by this screen's binding and view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class EnterPostcode : Hilt_EnterPostcode<FragmentEnterPostcodeBinding, PostcodeViewModel>(),
    PostcodeNavigator {
    @Inject
    override
    /**
     * Overrides the base class property and is injected by Hilt when the fragment attaches, so
     * reading it earlier throws an uninitialised-property error.
     */
    lateinit var myPreferences: MyPreferences
    /**
     * Stays null until setUpData creates the adapter for the onboarding pager.
     */
    private var viewPagerAdapter: EnterPostCodeViewPagerAdapter? = null

    /**
     * Holds the onboarding pages; setUpData appends to it and does not clear it first.
     */
    private val postcodearraylist = ArrayList<PostcodeViewPager>()
    /**
     * Collects image and video entries from the gallery response before the whole list is saved to
     * preferences.
     */
    var restaurantGallery: ArrayList<RestaurantGallery> = ArrayList()
    private val postcodeViewModel: PostcodeViewModel by viewModels()

    /**
     * Registers this fragment as the navigator every time the base class asks for the view model,
     * so that button callbacks such as skipClick and btnConfirm reach it.
     */
    override fun getViewModel(): PostcodeViewModel {
        postcodeViewModel.setNavigator(this)
        return postcodeViewModel
    }

    /**
     * The pager and listeners need the binding, so they are set up before the requests start; the
     * responses arrive through the observers in setupObserver.
     */
    override fun setupUI() {
        setUpData()
        setListeners()
        fetchGallary()
    }

    private fun fetchGallary() {
        // Passes the restaurant id through toNonNullString so that a null id is never sent as the
        // request argument.
        postcodeViewModel.executeGetGalleryVideo(Application.RESTAURANT_ID.toNonNullString())
        postcodeViewModel.executeGetSiteSettings()
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_enter_postcode
    }

    private fun setListeners() {
        viewDataBinding?.etPostcode?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Recomputes the confirm button's enabled state on every edit, using the same
                // at-least-three-characters rule as isValid.
                viewDataBinding?.btnConfirm?.isEnabled = isValid()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // Handles hardware keys on the postcode field, so Back has to be forwarded by hand and
        // Enter acts as a submit key.
        viewDataBinding?.etPostcode?.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                // Consumes key-up and other non-down events, so each press is acted on only once,
                // on ACTION_DOWN.
                return@OnKeyListener true
            }
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().onBackPressed()
            } else if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Normalises the input by removing all whitespace and then trimming control
                // characters; if nothing is left, a toast is shown and false is returned so the
                // event is not consumed.
                if (Validators.isNullOrEmpty(
                        viewDataBinding?.etPostcode?.text.toString().replace("\\s+".toRegex(), "")
                            .trim { it <= ' ' })
                ) {
                    showToast("Please enter postcode", requireActivity())
                    return@OnKeyListener false
                }
                // Uses the same normalised text; for example "A 1" becomes "A1", which has length
                // 2, so the search is refused with a toast.
                if (viewDataBinding?.etPostcode?.text.toString().replace("\\s+".toRegex(), "")
                        .trim { it <= ' ' }.length < 3
                ) {
                    showToast("Please valid postcode", requireActivity())
                    return@OnKeyListener false
                }
                // Searches only when Enter is pressed and the normalised postcode has at least
                // three characters.
                searchPostcode(
                    viewDataBinding?.etPostcode?.text.toString().replace("\\s+".toRegex(), "")
                        .trim { it <= ' ' })
            }
            // Returns false so the EditText still gets the key for its default handling after the
            // checks above.
            false
        })
    }

    override fun setupObserver() {
        // Saves site settings only on SUCCESS; loading and error states are ignored without any UI
        // feedback.
        postcodeViewModel.lvGetSiteSetting.observe(this) { siteSettingsResource ->
            when (siteSettingsResource.status) {
                Status.SUCCESS -> {
                    myPreferences.saveSiteSettings(siteSettingsResource.data)
                }
                else -> {}
            }
        }
        // Appends images as non-video entries (false) and videos as video entries (true). Each
        // group is added only when its visible flag is set and its list is present, then the
        // combined list is persisted.
        postcodeViewModel.lvGetGalleryVideo.observe(
            this
        ) { galleryResource ->
            when (galleryResource.status) {
                Status.SUCCESS -> {
                    val galleryResponseModel = galleryResource.data
                    // Asserts that the data is non-null on SUCCESS, and also that each image_url
                    // and link is non-null.
                    if (galleryResponseModel!!.gallery_image_visible && galleryResponseModel.images != null) {
                        for (model in galleryResponseModel.images!!) {
                            restaurantGallery.add(RestaurantGallery(false, model.image_url!!))
                        }
                    }
                    if (galleryResponseModel.gallery_video_visible && galleryResponseModel.videos != null) {
                        for (model in galleryResponseModel.videos!!) {
                            restaurantGallery.add(RestaurantGallery(true, model.link!!))
                        }
                    }
                    myPreferences.saveGallery(restaurantGallery)
                }
                else -> {}
            }
        }
        // Drives the progress dialog and the final outcome of a postcode search.
        postcodeViewModel.lvGetPostcode.observe(
            this
        ) { postcodeResource ->
            when (postcodeResource.status) {
                // Shows the progress dialog on the UI thread when the lookup starts; SUCCESS and
                // ERROR both dismiss it.
                Status.LOADING -> requireActivity().runOnUiThread { progressDialog.show() }
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                    }
                    requireActivity().runOnUiThread { progressDialog.dismiss() }
                    try {
                        // Treats a non-empty post_code as a match, which is saved as the current
                        // postcode before navigating home. An empty or null post_code opens the
                        // invalid-postcode dialog instead.
                        if (postcodeResource.data!!.post_code.toNonNullString() != "") {
                            myPreferences.saveCurrentPostcode(postcodeResource.data)
                            findNavController()
                                .navigate(EnterPostcodeDirections.actionPostcodeToHome())
                        } else {
                            showInvalidPostcodeDialog()
                        }
                    } catch (e: Exception) {
                    }
                }
                // On ERROR, hides the keyboard and shows the same invalid-postcode dialog that an
                // empty result shows.
                Status.ERROR -> requireActivity().runOnUiThread {
                    progressDialog.dismiss()
                    CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                    showInvalidPostcodeDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * Inflates the shared confirmation layout with fixed title and message texts. The window
     * background is made transparent so that only the layout's own background shows.
     */
    private fun showInvalidPostcodeDialog() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutInflaterAndroid = requireActivity().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val dialogView = layoutInflaterAndroid.inflate(R.layout.postcode_confirmation, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        val ivClose = dialogView.findViewById<View>(R.id.ivClose)
        tvTitle.text = "Invalid Postcode"
        tvMessage.text = "Please enter valid postcode"
        ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setView(dialogView)
        // Because the dialog cannot be cancelled, Back and outside touches do nothing; the close
        // icon is the only way to dismiss it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Builds the three fixed onboarding pages (choose menu, place order, get delivered) and binds
     * them to the pager.
     */
    private fun setUpData() {
        var pager = PostcodeViewPager()
        pager.image = R.drawable.ic_onboarding2_1
        pager.title = "CHOOSE YOUR MENU"
        pager.subtitle = "Select your favourite dishes"
        postcodearraylist.add(pager)
        pager = PostcodeViewPager()
        pager.image = R.drawable.ic_onboarding2_3
        pager.title = "PLACE ORDER"
        pager.subtitle = "Pay by card or cash"
        postcodearraylist.add(pager)
        pager = PostcodeViewPager()
        pager.image = R.drawable.ic_onboarding2_2
        pager.title = "GET DELIVERED"
        pager.subtitle = "And enjoy"
        postcodearraylist.add(pager)
        if (viewPagerAdapter != null) viewPagerAdapter!!.notifyDataSetChanged()
        // The adapter is created over postcodearraylist itself, and the dots indicator is attached
        // only after the pager has its adapter.
        viewPagerAdapter = EnterPostCodeViewPagerAdapter(requireActivity(), postcodearraylist)
        viewDataBinding!!.viewPager.adapter = viewPagerAdapter
        viewDataBinding!!.dotsIndicator.attachToPager(viewDataBinding!!.viewPager)
    }

    private fun searchPostcode(postCode: String) {
        postcodeViewModel.executeSearchPostcode(postCode)
    }

    /**
     * Returns true only when the text, with whitespace removed and trimmed, has three or more
     * characters. For example, " sw1a 1aa " becomes "sw1a1aa" (length 7), which is valid.
     */
    private fun isValid(): Boolean {
        if (Validators.isNullOrEmpty(viewDataBinding?.etPostcode?.text.toString()
                .replace("\\s+".toRegex(), "").trim { it <= ' ' })
        ) {
            return false
        }
        return if (viewDataBinding?.etPostcode?.text.toString().replace("\\s+".toRegex(), "")
                .trim { it <= ' ' }.length < 3
        ) {
            false
        } else true
    }

    /**
     * Records the skip in preferences before routing, so later screens can tell that no postcode
     * was entered.
     */
    override fun skipClick() {
        myPreferences.postcodeSkipped(true)
        checkPostCodeAndOpenMainActivity()
    }

    /**
     * Checks only that the postcode is not empty; the three-character rule applies here only
     * through the button's enabled state set by the text watcher.
     */
    override fun btnConfirm() {
        if (!Validators.isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString()
                .replace("\\s+".toRegex(), "").trim { it <= ' ' })
        ) {
            searchPostcode(
                viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "")
                    .trim { it <= ' ' })
        } else {
            showToast("Please enter postcode", requireActivity())
        }
    }

    override fun ivCurrentLocationClick() {
        try {
            // Returns false when permission is missing after a request has been made; the flow
            // then continues in onRequestPermissionsResult.
            if (checkLocationPermission()) {
                startLocationService()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies both the empty check and the three-character check before searching, each with its
     * own toast.
     */
    override fun ivSearch() {
        if (!Validators.isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString()
                .replace("\\s+".toRegex(), "").trim { it <= ' ' })
        ) {
            if (viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "")
                    .trim { it <= ' ' }.length < 3
            ) {
                showToast("Please valid postcode", requireActivity())
                return
            }
            searchPostcode(
                viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "")
                    .trim { it <= ' ' })
        } else {
            showToast("Please enter postcode", requireActivity())
        }
    }

    /**
     * Navigates on the UI thread. A stored restaurant detail leads to home if login was skipped or
     * a user is stored, and to login otherwise. Without a restaurant detail it goes to splash.
     */
    private fun checkPostCodeAndOpenMainActivity() {
        requireActivity().runOnUiThread {
            try {
                if (myPreferences.currentRestaurantDetail != null) {
                    if (myPreferences.isLoginSkipped || myPreferences.loggedInUserDetails != null) {
                        findNavController().navigate(EnterPostcodeDirections.actionPostcodeToHome())
                    } else {
                        findNavController().navigate(EnterPostcodeDirections.actionPostcodeToLogin())
                    }
                } else {
                    findNavController().navigate(EnterPostcodeDirections.actionPostcodeToSplash())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns true only when fine location is already granted; in every other case it starts a
     * request and returns false.
     */
    private fun checkLocationPermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When the platform says a rationale should be shown, an explanation dialog comes
            // first. ALLOW then requests the permission, and DENY only closes the dialog.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                android.app.AlertDialog.Builder(requireActivity())
                    .setTitle("Location permission required")
                    .setMessage("To access your current postcode we require your location permission, Please allow to continue.")
                    .setPositiveButton("ALLOW") { _, _ ->
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            Constants.PERMISSION_CODE_LOCATION
                        )
                    }
                    .setNegativeButton("DENY") { dialog: DialogInterface, _ -> dialog.dismiss() }
                    .create().show()
            } else {
                // Requests the permission directly when no rationale is needed, for example on the
                // first request.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    Constants.PERMISSION_CODE_LOCATION
                )
            }
            false
        } else {
            true
        }
    }

    /**
     * Shows progress while MyLocation resolves a position. The callback then turns it into a
     * postcode and submits it for the user.
     */
    private fun startLocationService() {
        val myLocation = MyLocation()
        requireActivity().runOnUiThread { progressDialog.show() }
        try {
            myLocation.getLocation(requireActivity()) { location ->
                requireActivity().runOnUiThread { progressDialog.dismiss() }
                if (location != null) {
                    val address =
                        CommonFunctions.getAddressByLocation(
                            requireActivity(),
                            location.latitude,
                            location.longitude
                        )
                    // Uses the reverse-geocoded postal code only when it is present and non-empty;
                    // otherwise the field is left as it was.
                    if (address != null && !Validators.isNullOrEmpty(address.postalCode)) {
                        viewDataBinding!!.etPostcode.setText(address.postalCode)
                        viewDataBinding!!.btnConfirm.isEnabled = isValid()
                        // Fills the field, recomputes the enabled state and clicks confirm
                        // programmatically, so a detected postcode is searched without a further
                        // tap.
                        viewDataBinding!!.btnConfirm.performClick()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Dismisses the progress dialog if getLocation throws, because the callback that would
            // normally dismiss it never runs.
            requireActivity().runOnUiThread { progressDialog.dismiss() }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Acts only on the location request code that checkLocationPermission used.
        if (requestCode == Constants.PERMISSION_CODE_LOCATION) {
            // Check Permissions Granted or not
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Rechecks the live permission state before starting location, even when the first
                // grant result says granted.
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startLocationService()
                } else {
                    showToast("Permission denied.", requireActivity())
                }
            } else {
                // If the permission was denied but a rationale can still be shown, only a toast
                // appears. If no rationale is allowed, which commonly means the user chose not to
                // be asked again, a dialog offers the app settings screen.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    showToast("Permission denied.", requireActivity())
                } else {
                    android.app.AlertDialog.Builder(requireActivity())
                        .setTitle("Location permission required")
                        .setMessage("To access your current postcode we require your location permission, Please allow to continue.")
                        .setPositiveButton("ALLOW") { dialog: DialogInterface?, which: Int ->
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // Builds a package: URI for this app so the settings screen opens on
                            // this app's own details page.
                            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                            startActivity(intent)
                        }
                        .setNegativeButton("DENY") { dialog: DialogInterface?, which: Int -> dialog!!.dismiss() }
                        .create().show()
                }
            }
        }
    }
}
