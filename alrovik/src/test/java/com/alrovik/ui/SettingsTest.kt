/*
 * Tests the settings screen reached through the more destination, both as a guest and as signed-in
 * customer 1. Tests press logout or delete-account, confirm in the latest dialog, and then check
 * the stored user, the current destination, the server's customers and online_carts tables, and
 * the toast text.
 */
package com.alrovik.ui

import android.view.View
import android.widget.TextView
import com.alrovik.AppTest
import com.alrovik.R
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.settings.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    /**
     * Settings is taken as the first fragment in the nav host after navigating to more.
     */
    private fun openSettings(): Settings {
        val activity: MainActivity = launch()
        nav.navigate(R.id.more)
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
            .childFragmentManager.fragments.first() as Settings
    }

    /**
     * Clicks tvConfirm in the most recent dialog, then runs the work that was posted to the main
     * looper.
     */
    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        idle()
    }

    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    @Test
    fun guestSeesNoAccountRowsAndAboutOpensAbout() {
        // No signIn here, so the three account rows are hidden.
        val b = openSettings().viewDataBinding!!
        listOf(b.llFeedback, b.llLogout, b.llDeleteAccount).forEach { assertEquals(View.GONE, it.visibility) }
        val about = ArrayList<View>()
        // single() fails unless exactly one view shows "About". Its parent is the view that gets
        // clicked.
        b.root.findViewsWithText(about, "About", View.FIND_VIEWS_WITH_TEXT)
        (about.single().parent as View).performClick()
        idle()
        assertEquals(R.id.aboutFragment, nav.currentDestination!!.id)
    }

    @Test
    fun signedInUserLogsOutAfterConfirming() {
        signIn(1)
        val b = openSettings().viewDataBinding!!
        listOf(b.llFeedback, b.llLogout, b.llDeleteAccount).forEach { assertEquals(View.VISIBLE, it.visibility) }
        b.llLogout.performClick()
        confirm()
        assertNull(Application.myPreferences.loggedInUserDetails)
        // Logging out clears the stored user details and moves to signIn.
        assertEquals(R.id.signIn, nav.currentDestination!!.id)
    }

    @Test
    fun deleteAccountDropsTheCustomerAndItsCartThenLogsOut() {
        signIn(1)
        openSettings().viewDataBinding!!.llDeleteAccount.performClick()
        confirm()
        // The deletion finishes asynchronously, so the test waits for the signIn destination
        // before checking the tables.
        waitFor { nav.currentDestination!!.id == R.id.signIn }
        assertNull(server.first("customers", "id", "1"))
        // Deleting the account also removes the customer's rows in online_carts.
        assertTrue(server.where("online_carts", "customer_id", "1").isEmpty())
        assertNull(Application.myPreferences.loggedInUserDetails)
    }

    @Test
    fun deleteErrorShowsTheServerMessageAndKeepsTheUser() {
        signIn(1)
        val settings = openSettings()
        // The account is already gone on the server, so deleting it fails.
        synchronized(server) { server.table("customers").remove(server.first("customers", "id", "1")) }
        settings.viewDataBinding!!.llDeleteAccount.performClick()
        confirm()
        // Waits for the delete request to be logged and for the toast. The null check comes first
        // because toastText() throws without a toast.
        waitFor { server.log.any { it.startsWith("customer/delete") } && ShadowToast.getLatestToast() != null && toastText() == "Customer not found" }
        // When the delete fails, the user stays stored and the screen stays on more.
        assertNotNull(Application.myPreferences.loggedInUserDetails)
        assertEquals(R.id.more, nav.currentDestination!!.id)
    }
}
