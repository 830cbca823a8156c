/*
 * Hosts the app's navigation graph and the chrome around it: a toolbar, a bottom navigation bar
 * with chat and cart count badges, and an in-layout toast card. onCreate reads deep-link extras,
 * builds the graph, adds a destination listener that shows or hides the toolbar and bottom bar for
 * each screen, adds the badge views, and creates the broadcast receivers. onStart registers those
 * receivers with LocalBroadcastManager and onStop removes them, so cart, chat-count, toast,
 * connectivity and session-out broadcasts only change the UI while the activity is started.
 * navController, the toolbar, the bottom bar and the cart badge live in the companion object, so
 * every instance shares them.
 */
package com.alrovik.ui.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.UserDetails
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * The class is open so subclasses can override updateUserName, toastListener, updateCartCount and
 * updateChatCount.
 */
@AndroidEntryPoint(AppCompatActivity::class)
open class MainActivity : Hilt_MainActivity() {
    companion object {
        /**
         * Created as soon as the companion is first touched, from Application.context!!, so that
         * context must already be set at that point. It is a single shared instance, and onStop
         * cancels it.
         */
        val toast = Toast(Application.context!!)
        /**
         * Assigned in initNavigationGraph. The session-out and internet receivers navigate through
         * it, and reading it before that assignment throws.
         */
        lateinit var navController: NavController
        var rlToolbar: RelativeLayout? = null
        var bottomNavigationView: BottomNavigationView? = null
        /**
         * Set in initViews. updateCartCount dereferences it with !!, so it must exist before
         * onStart's first updateCartCount call.
         */
        var tvCartItemsCountBadge: TextView? = null
    }

    val totalMessageCount = 0
    protected var tvUserName: TextView? = null
    protected var tvScreenTitle: TextView? = null
    protected var ivBackArrow: ImageView? = null
    protected var ivTiffin: ImageView? = null
    private var broadcastReceiver: BroadcastReceiver? = null
    private var chatCountBroadCastReceiver: BroadcastReceiver? = null

    protected var llToastLayout: CardView? = null
    /**
     * Assigned in initViews from AppModule.providePreferences. The session-out receiver and
     * updateUserName read it, so they rely on initViews having reached that line.
     */
    open lateinit var myPreferences: MyPreferences

    protected var tvToastMessage: TextView? = null
    protected var progressDialog: AlertDialog? = null
    protected var toastReceiver: BroadcastReceiver? = null
    private var internetBroadcastReceiver: BroadcastReceiver? = null
    private var destination: String? = null
    private var restaurant_id: String? = null
    private var order_id: String? = null
    private var booking_id: String? = null
    private var loggedInUser: UserDetails? = null
    private val mainViewModel: MainActivityViewModel by viewModels()
    private var tvSettingNotification_Badge: TextView? = null
    /**
     * Starts true. The internet receiver sets it to false the first time connectivity is reported
     * lost. That limits navigation to noInternetFragment to once per instance, because nothing
     * here sets it back.
     */
    var isSentOnce: Boolean = true
    /**
     * Order matters here. initNavigationGraph must run before initViews, because initViews
     * dereferences bottomNavigationView with !!. toastListener must run before onStart, which
     * registers its receivers with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // These extras are read before initNavigationGraph because its deep-link handling uses
        // destination, order_id and restaurant_id.
        destination = intent.getStringExtra("destination")
        order_id = intent.getStringExtra("order_id")
        restaurant_id = intent.getStringExtra("restaurant_id")
        booking_id = intent.getStringExtra("booking_id")
        initNavigationGraph()
        initViews()
        setupObserver()
        toastListener()
        setListeners()
    }

    private fun setListeners() {
        ivBackArrow?.setOnClickListener { onBackPressed() }
    }

    private fun setupObserver() {
        // observe(this) ties the observer to this activity's lifecycle. Only a SUCCESS result is
        // logged, and every other status is ignored.
        mainViewModel.lvUpdateFCMToken.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    Log.e("UPDATE TOKEN::", it.data.toString())
                }
                else -> {}
            }
        }
    }

    private fun initViews() {
        // The whole setup is in one try block. If any step fails, for example a menu with fewer
        // than five items, the rest is skipped and only a stack trace is printed. The badge fields
        // then stay null, and the !! calls in updateCartCount and updateChatCount would throw.
        try {
            myPreferences = AppModule.providePreferences(Application.context!!)
            loggedInUser = myPreferences.loggedInUserDetails
            progressDialog = CommonFunctions.customProgressDialog(this)
            tvScreenTitle = findViewById<TextView>(R.id.tvScreenTitle)
            ivBackArrow = findViewById<ImageView>(R.id.ivBackArrow)
            ivTiffin = findViewById<ImageView>(R.id.ivTiffin)
            tvUserName = findViewById<TextView>(R.id.tvUserName)
            llToastLayout =
                findViewById<CardView>(R.id.llToastLayout) //CardView which shows toast notification on receive broadcast
            tvToastMessage = findViewById<TextView>(R.id.tvToastMessage) //TextView which show toast message
            // The bar's first child is its menu view, whose children are the item views in menu
            // order. Index 3 is therefore the fourth menu item.
            val menuView: BottomNavigationMenuView =
                bottomNavigationView!!.getChildAt(0) as BottomNavigationMenuView
            val iconChat = menuView.getChildAt(3) as BottomNavigationItemView
            val badgeViewChat: View = LayoutInflater.from(this)
                .inflate(R.layout.item_chat_notification_badge, menuView, false)
            tvSettingNotification_Badge =
                badgeViewChat.findViewById<TextView>(R.id.tvSettingNotification_Badge)
            tvSettingNotification_Badge!!.setVisibility(View.GONE) //initially hide the badge
            iconChat.addView(badgeViewChat)

            //Initialize cart badge setting on home bottom navigation
            // The cart badge goes on the fifth menu item (index 4). It reuses the chat badge
            // layout, so it is found by the same view id, looked up inside its own inflated view.
            val iconBasket = menuView.getChildAt(4) as BottomNavigationItemView
            val badgeViewBasket: View = LayoutInflater.from(this)
                .inflate(R.layout.item_chat_notification_badge, menuView, false)
            tvCartItemsCountBadge =
                badgeViewBasket.findViewById<TextView>(R.id.tvSettingNotification_Badge)
            tvCartItemsCountBadge!!.setVisibility(View.GONE) //initially hide the badge
            iconBasket.addView(badgeViewBasket)
            // The token update is sent only when a user is stored. With no logged-in user, no
            // request is made.
            if (loggedInUser != null) {
                updateFcmToken()
                Log.e("FCM TOKEN device Id::", "FCM token update requested")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * registerForActivityResult has to be called before the activity is started. A property
     * initializer runs during construction, which meets that rule.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission granted
                Log.d("Permission", "Notification permission granted")
            } else {
                // Permission denied
                Toast.makeText(this, "Notification permission denied", Toast.LENGTH_SHORT).show()
            }
        }

    // Log out and go back to sign in when the session has expired
    private val sessionOutBroadcastReceiver = object : BroadcastReceiver() {
        // Clears the stored session, then navigates to signIn while popping navigation_app
        // inclusively. This empties the back stack, so Back cannot return to a signed-in screen.
        override fun onReceive(context: Context?, intent: Intent?) {
            myPreferences.logout()
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.navigation_app, true).build()
            navController.navigate(R.id.signIn, null, navOptions)
        }
    }

    // Ask for notification permission
    private fun askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never see
        // a prompt. The check runs each time home is reached, but the launcher fires only while
        // the permission is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33+
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * toString on a null id or a null stored token sends the literal text null.
     */
    private fun updateFcmToken() {
        mainViewModel.executeUpdateToken(
            loggedInUser?.id.toString(),
            myPreferences.userFCMToken.toString()
        )
    }

    /**
     * Initialize Navigation Graph
     */
    private fun initNavigationGraph() {
        rlToolbar = findViewById<RelativeLayout>(R.id.rlToolbar)
        bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        navController = findNavController(R.id.myNavHostFragment)
        val navGraph: NavGraph = navController.navInflater.inflate(R.navigation.navigation_app)
        // Passing intent.extras supplies the launch extras as arguments to the graph's start
        // destination.
        navController.setGraph(navGraph, intent.extras)
        // The listener runs for every destination change, and also once for the current
        // destination when it is added. At that point initViews has not run yet, so tvScreenTitle
        // is null and its ?. calls do nothing.
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, destination, _ ->
            rlToolbar!!.setVisibility(View.GONE)
            bottomNavigationView!!.setVisibility(View.GONE)
            // This block only sets the title. For destinations not listed here, tvScreenTitle
            // keeps the text and visibility it had before.
            when (destination.id) {
                R.id.myProfileFragment -> {
                    tvScreenTitle?.setVisibility(View.VISIBLE)
                    tvScreenTitle?.setText("My Details")
                }
                R.id.aboutFragment -> {
                    tvScreenTitle?.setVisibility(View.VISIBLE)
                    tvScreenTitle?.setText("About")
                }
                R.id.refundsFragment -> {
                    tvScreenTitle?.setVisibility(View.VISIBLE)
                    tvScreenTitle?.setText("Help")
                }
                R.id.creditFragment -> {
                    tvScreenTitle?.setVisibility(View.VISIBLE)
                    tvScreenTitle?.setText("Credit")
                }
                R.id.rewardsFragment -> {
                    tvScreenTitle?.setVisibility(View.VISIBLE)
                    tvScreenTitle?.setText("Rewards")
                }
                R.id.feedbackFragment -> {
                    tvScreenTitle?.setVisibility(View.VISIBLE)
                    tvScreenTitle?.setText("Feedback")
                }
                R.id.walletFragment -> {
                    tvScreenTitle?.setVisibility(View.VISIBLE)
                    tvScreenTitle?.setText("Wallet")
                }
                R.id.referralHistoryFragment -> {
                    tvScreenTitle?.setVisibility(View.VISIBLE)
                    tvScreenTitle?.setText("Referral History")
                }
                R.id.chat -> {
                    tvScreenTitle?.setVisibility(View.VISIBLE)
                    tvScreenTitle?.setText("Chat")
                }
                else -> {}
            }

            // Example: paymentFragment shows the title "Payment" and the toolbar and hides the
            // bottom bar. home shows only the bottom bar and asks for notification permission. Any
            // id not listed falls to the else branch and shows both bars.
            when (destination.id) {
                R.id.reservationView, R.id.paymentProcessingFragment, R.id.paymentFragment -> {
                    if (destination.id == R.id.paymentFragment) {
                        tvScreenTitle?.setVisibility(View.VISIBLE)
                        tvScreenTitle?.setText("Payment")
                    }
                    rlToolbar!!.setVisibility(View.VISIBLE)
                    bottomNavigationView!!.setVisibility(View.GONE)
                }
                R.id.account, R.id.info, R.id.categoriesView, R.id.offers, R.id.orders, R.id.reservations, R.id.wallet, R.id.orderHistoryFragment, R.id.orderView, R.id.trackOrderFragment, R.id.dashboard, R.id.favourites, R.id.search, R.id.more -> {
                    rlToolbar!!.setVisibility(View.GONE)
                    bottomNavigationView!!.setVisibility(View.VISIBLE)
                }
                R.id.home -> {
                    rlToolbar!!.setVisibility(View.GONE)
                    bottomNavigationView!!.setVisibility(View.VISIBLE)
                    askNotificationPermission()
                }
                R.id.signIn, R.id.verifyUserFragment, R.id.verifyOtpFragment, R.id.forgotPasswordFragment, R.id.noInternetFragment, R.id.cart, R.id.checkOutFragment, R.id.paymentSuccess, R.id.reservationCheckOut, R.id.rewardsDetailsFragment, R.id.signUp, R.id.splashFragment, R.id.changePasswordFragment, R.id.addAddressFragment, R.id.deliveryAddressFragment, R.id.termsFragment, R.id.privacyPolicyFragment, R.id.webViewFragment -> {
                    rlToolbar!!.setVisibility(View.GONE)
                    bottomNavigationView!!.setVisibility(View.GONE)
                }
                else -> {
                    rlToolbar!!.setVisibility(View.VISIBLE)
                    bottomNavigationView!!.setVisibility(View.VISIBLE)
                }
            }
        })
        // Links menu item ids to graph destinations, so tapping an item navigates to the
        // destination with the same id.
        bottomNavigationView!!.setupWithNavController(navController)
        //Handle deep linking
        if (!Validators.isNullOrEmpty(destination)) {
            if (destination.equals("orderView", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString("orderId", order_id)
                navController.navigate(R.id.orderView, bundle)
            } else if (destination.equals("trackOrder", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString("orderId", order_id)
                navController.navigate(R.id.trackOrderFragment, bundle)
            } else if (destination.equals("reservation_history", ignoreCase = true)) {
                navController.navigate(R.id.reservations)
            } else if (destination.equals("restaurant_chat", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putBoolean("order_place", true)
                bundle.putString("order_id", order_id)
                bundle.putString("restaurant_id", restaurant_id)
                navController.navigate(R.id.chat, bundle)
            } else if (destination.equals("alrovik_chat_window", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putBoolean("order_place", true)
                navController.navigate(R.id.alrovikChatWindow, bundle)
            }
        }
    }

    /**
     * With a stored first_name of X, the text becomes "Hi, X". It then registers itself as the
     * profile change listener, so later profile edits run it again. Without a stored user it shows
     * "Hi, User", and it does nothing while tvUserName is null.
     */
    protected open fun updateUserName() {
        if (tvUserName != null) {
            if (myPreferences.loggedInUserDetails != null) {
                val loggedInUserDetails = myPreferences.loggedInUserDetails
                tvUserName!!.setText(String.format("Hi, %s", loggedInUserDetails!!.first_name))
                Application.setProfileChangeListener { updateUserName() }
            } else {
                tvUserName!!.setText("Hi, User")
            }
        }
    }


    /**
     * Create the receivers for cart, chat count, toast and internet connectivity updates
     */
    protected open fun toastListener() {
        //CartUpdate
        broadcastReceiver = object : BroadcastReceiver() {
            // A CART_UPDATE broadcast without update_cart_count set to true is ignored.
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("update_cart_count", false)) {
                    updateCartCount()
                }
            }
        }
        //ChatCountUpdate
        chatCountBroadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast with no count extra is treated as 0, which hides the chat badge.
                updateChatCount(intent.getIntExtra("count", 0))
            }
        }
        //Update Toast
        toastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                runOnUiThread {
                    // Each broadcast schedules its own hide 2500 ms later, and earlier pending
                    // hides are not cancelled. For example, message A at 0 ms and message B at
                    // 2000 ms means B is hidden at 2500 ms, only 500 ms after it appeared.
                    if (llToastLayout != null && tvToastMessage != null) {
                        if (intent.extras != null) {
                            val message = intent.getStringExtra("message")
                            if (!Validators.isNullOrEmpty(message)) {
                                llToastLayout!!.setVisibility(View.VISIBLE)
                                tvToastMessage!!.setText(message)
                            } else {
                                llToastLayout!!.setVisibility(View.GONE)
                            }
                        } else {
                            llToastLayout!!.setVisibility(View.GONE)
                        }

                        // Hide the toast message after a certain duration
                        llToastLayout!!.postDelayed({ llToastLayout!!.setVisibility(View.GONE) }, 2500)
                    }
                }
            }
        }

        // Receive Internet Connectivity
        internetBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra counts as no internet. handleInternetChange is launched on every
                // broadcast, whatever the state, inside lifecycleScope, which cancels it when the
                // activity is destroyed.
                if(!intent.getBooleanExtra("IS_HAS_THE_INTERNET", false)){
                    if(isSentOnce) {
                        isSentOnce = false
                        navController.navigate(R.id.noInternetFragment)
                    }
                }
                lifecycleScope.launch {
                    handleInternetChange(this@MainActivity)
                }
            }
        }
    }

    open fun updateCartCount() {
        // The cart summary is read on a new background thread, and the badge is then changed on
        // the UI thread. With 3 items the badge shows "3". With 0 items, or no database or
        // summary, it is hidden and its text set to "0".
        Thread {
            val cartSummary = Application.appDatabase?.cartDao()?.cartSummary
            runOnUiThread {
                if (cartSummary != null && cartSummary.items > 0) {
                    tvCartItemsCountBadge!!.setVisibility(View.VISIBLE)
                    tvCartItemsCountBadge!!.setText(cartSummary.items.toString())
                } else {
                    tvCartItemsCountBadge!!.setVisibility(View.GONE)
                    tvCartItemsCountBadge!!.setText("0")
                }
            }
        }.start()
    }

    /**
     * Update chat badge
     *
     * @param chatCount chat count
     */
    open fun updateChatCount(chatCount: Int) {
        runOnUiThread {
            // The count text is set even when the badge is then hidden, so a later show starts
            // from the latest value.
            tvSettingNotification_Badge!!.setText(chatCount.toString())
            if (chatCount > 0) {
                tvSettingNotification_Badge!!.setVisibility(View.VISIBLE)
            } else {
                tvSettingNotification_Badge!!.setVisibility(View.GONE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The cart badge is refreshed on every start, because CART_UPDATE broadcasts sent while
        // stopped never reach the receiver.
        updateCartCount()
        /**
         * Register CartUpdate Receiver
         */
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver!!, IntentFilter(Constants.CART_UPDATE)
        )
        /**
         * Chat Count Update Receiver
         */
        LocalBroadcastManager.getInstance(this).registerReceiver(
            chatCountBroadCastReceiver!!, IntentFilter(Constants.CHAT_COUNT_UPDATE)
        )
        // Needs toastListener to have created toastReceiver. onStart runs after onCreate, which
        // calls toastListener, so the !! holds.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            toastReceiver!!, IntentFilter(Constants.TOAST_UPDATE)
        )
        /**
         * Internet connectivity Receiver
         */
        LocalBroadcastManager.getInstance(this).registerReceiver(
            internetBroadcastReceiver!!, IntentFilter("INTERNET_RECEIVER")
        )
        /**
         * Session out broadcast Receiver
         */
        LocalBroadcastManager.getInstance(this).registerReceiver(sessionOutBroadcastReceiver, IntentFilter("SESSION_OUT"))
    }

    /**
     * Every receiver registered in onStart is removed here, before super.onStop. Broadcasts sent
     * while the activity is stopped are lost.
     */
    override fun onStop() {
        /**
         * Unregister CartUpdate Receiver
         */
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver!!)
        /**
         * Unregister chat update Receiver
         */
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatCountBroadCastReceiver!!)
        /**
         * Unregister Toast Receiver
         */
        LocalBroadcastManager.getInstance(this).unregisterReceiver(toastReceiver!!)
        /**
         * Unregister internet connectivity Receiver
         */
        LocalBroadcastManager.getInstance(this).unregisterReceiver(internetBroadcastReceiver!!)

        //Session out receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionOutBroadcastReceiver)
        // toast belongs to the companion, so this cancel affects the one instance shared by all
        // activities of this class.
        toast.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only CODE_MESSAGE with RESULT_OK is handled. Any other request code or result is
            // ignored after the super call.
            Constants.CODE_MESSAGE -> if (resultCode == RESULT_OK) {
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    toastReceiver!!, IntentFilter(Constants.TOAST_UPDATE)
                )
                if (data != null) {
                    // The returned data is passed on as this activity's own result before its
                    // message, if any, is shown with showToast.
                    setResult(RESULT_OK, data)
                    val message = data.getStringExtra("message")
                    if (!Validators.isNullOrEmpty(message)) {
                        showToast(message, this)
                    }
                }
            }
        }
    }

    private fun updateViews() {

    }
}
