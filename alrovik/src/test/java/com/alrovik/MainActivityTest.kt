/*
 * Exercises the main activity shell: the bottom bar, the local-broadcast handlers for chat count,
 * cart count and the in-app toast, launch extras that deep-link to a screen, session-out handling,
 * and the no-internet screen. broadcast sends through LocalBroadcastManager on the application
 * context and then idles, so assertions made straight after it see the receiver's effect. badge
 * reaches into the BottomNavigationView's menu view to find the badge TextView inside one item.
 * Tests that need a user call signIn(1) before launch, and they read or edit server's request log
 * and tables.
 */
package com.alrovik

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrovik.common.Constants
import com.alrovik.data.model.CartItem
import com.alrovik.ui.base.Application
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    private fun broadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(Application.context).sendBroadcast(intent)
        idle()
    }

    /** The badge TextView added to the bottom-bar item at this index. */
    private fun badge(activity: Activity, index: Int): TextView {
        // The bar's first child is its menu view, whose children are the item views in menu order;
        // index 3 is the fourth item and index 4 the fifth.
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup
        return (menu.getChildAt(index) as ViewGroup).findViewById(R.id.tvSettingNotification_Badge)
    }

    @Test
    fun shellStartsWithItsBarsBadgesAndBanner() {
        signIn(1)
        val activity = launch()
        // With no extras, launch lands on the graph's start destination.
        assertEquals(nav.graph.startDestination, nav.currentDestination!!.id)
        val bottomBar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(5, bottomBar.menu.size())
        // a stored user sends the device token
        waitFor { server.log.any { it.startsWith("customer/update_token") } }

        // A count of 3 shows "3". A count of 0 hides the badge, so "0" is never shown.
        broadcast(Intent(Constants.CHAT_COUNT_UPDATE).putExtra("count", 3))
        assertEquals("3", badge(activity, 3).text.toString())
        assertEquals(View.VISIBLE, badge(activity, 3).visibility)
        broadcast(Intent(Constants.CHAT_COUNT_UPDATE).putExtra("count", 0))
        assertEquals(View.GONE, badge(activity, 3).visibility)

        // The Room insert runs on a separate thread that is joined at once, because Room rejects
        // queries on the main thread by default.
        Thread { Application.appDatabase.cartDao().insertAll(CartItem().apply { quantity = 2; total = 9f }) }.apply { start(); join() }
        broadcast(Intent(Constants.CART_UPDATE).putExtra("update_cart_count", true))
        // Polled rather than asserted straight away, since the badge may update after the
        // broadcast returns. The badge shows the row's quantity, 2, not the number of rows, 1.
        waitFor { badge(activity, 4).visibility == View.VISIBLE }
        assertEquals("2", badge(activity, 4).text.toString())

        // An empty message leaves the toast layout hidden. A non-empty one fills tvToastMessage.
        broadcast(Intent(Constants.TOAST_UPDATE).putExtra("message", ""))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llToastLayout).visibility)
        broadcast(Intent(Constants.TOAST_UPDATE).putExtra("message", "Order placed"))
        assertEquals("Order placed", activity.findViewById<TextView>(R.id.tvToastMessage).text.toString())
    }

    @Test
    fun deepLinkOpensTheOrder() {
        // The extras destination=orderView and order_id=7 route to the order screen. The extra
        // name and the argument name differ: the id arrives as the orderId string.
        launch("destination" to "orderView", "order_id" to "7")
        assertEquals(R.id.orderView, nav.currentDestination!!.id)
        assertEquals("7", nav.currentBackStackEntry!!.arguments!!.getString("orderId"))
        // top-level screens show the bottom bar and hide the toolbar
        assertEquals(View.VISIBLE, controller!!.get().findViewById<View>(R.id.bottomNavigationView).visibility)
    }

    @Test
    fun sessionOutLogsOutToSignIn() {
        signIn(1)
        launch()
        // A bare SESSION_OUT broadcast clears the stored user and moves to sign-in.
        broadcast(Intent("SESSION_OUT"))
        assertNull(Application.myPreferences.loggedInUserDetails)
        assertEquals(R.id.signIn, nav.currentDestination!!.id)
    }

    @Test
    fun unknownCustomerAnswerIsASessionOut() {
        signIn(1)
        launch()
        // Dropping the first customer row makes the wallet screen's customer request find no
        // match. The test expects that answer to act like SESSION_OUT.
        server.table("customers").remove(0)
        nav.navigate(R.id.walletFragment)
        // Polled because the answer arrives after navigate returns.
        waitFor { nav.currentDestination!!.id == R.id.signIn }
        assertNull(Application.myPreferences.loggedInUserDetails)
    }

    @Test
    fun offlineOpensTheNoInternetScreenOnceAndOnlineClosesIt() {
        launch()
        val start = nav.currentDestination!!.id
        val manager = Application.context.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // The current network is kept so it can be restored later. The deprecated NetworkInfo form
        // is what the shadow's setter takes.
        @Suppress("DEPRECATION") val online = manager.activeNetworkInfo
        // Connectivity is set to match each broadcast's flag before the broadcast is sent.
        connectivity.setActiveNetworkInfo(null)
        broadcast(Intent("INTERNET_RECEIVER").putExtra("IS_HAS_THE_INTERNET", false))
        // The second offline broadcast is sent on purpose. The later single online broadcast
        // returns to start only if one no-internet screen was pushed; two would leave one on top.
        broadcast(Intent("INTERNET_RECEIVER").putExtra("IS_HAS_THE_INTERNET", false))
        assertEquals(R.id.noInternetFragment, nav.currentDestination!!.id)

        connectivity.setActiveNetworkInfo(online)
        broadcast(Intent("INTERNET_RECEIVER").putExtra("IS_HAS_THE_INTERNET", true))
        assertEquals(start, nav.currentDestination!!.id)

        // After coming back online, a fresh offline broadcast opens the screen again.
        connectivity.setActiveNetworkInfo(null)
        broadcast(Intent("INTERNET_RECEIVER").putExtra("IS_HAS_THE_INTERNET", false))
        assertEquals(R.id.noInternetFragment, nav.currentDestination!!.id)
    }
}
