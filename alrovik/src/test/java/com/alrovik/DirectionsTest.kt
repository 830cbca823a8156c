/*
 * Walks a table of generated navigation actions from the settings, help, home, recent-orders,
 * signup and splash screens, and checks that each action lands on its expected destination with
 * its expected arguments. Each row pairs an action with a destination id and a map of argument
 * names to values. The loop navigates, asserts the destination, compares every listed argument
 * against the back-stack entry's bundle, and then pops back to the destination recorded right
 * after launch. Each action is therefore taken from that same starting screen, not from the
 * previous row's screen.
 */
package com.alrovik

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.ui.help.HelpMainDirections
import com.alrovik.ui.home.HomeFragmentDirections
import com.alrovik.ui.recent_orders.RecentOrdersDirections
import com.alrovik.ui.settings.SettingsDirections
import com.alrovik.ui.signup.SignupDirections
import com.alrovik.ui.splash.SplashDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectionsTest : AppTest() {
    @Test
    fun everyActionArrivesWithItsArguments() {
        signIn(1)
        launch()
        // Read once after signIn(1) and launch(); every step of the loop returns here, so later
        // rows do not depend on earlier ones.
        val start = nav.currentDestination!!.id
        // Each Triple is action, expected destination id and expected arguments. An empty map
        // checks only the destination, and a map names just the keys to compare, so extra bundle
        // entries go unchecked. Some rows check defaults that were not passed:
        // actionHomeToReservation("4") expects rest_details to be "", and actionSignupToHome()
        // expects isFromRecorder to be false. assertEquals compares the boxed values, so
        // customer_id must arrive as an Int 5, not as a Long or a String.
        val walk = listOf<Triple<NavDirections, Int, Map<String, Any>>>(
            Triple(SettingsDirections.actionSettingToLogin(), R.id.signIn, mapOf()),
            Triple(SettingsDirections.actionSettingToNotification(), R.id.notificationFragment, mapOf()),
            Triple(SettingsDirections.actionSettingToHelp(), R.id.help, mapOf()),
            Triple(SettingsDirections.actionSettingToAbout(), R.id.aboutFragment, mapOf()),
            Triple(SettingsDirections.actionSettingToFeedback(), R.id.feedbackFragment, mapOf()),
            Triple(HelpMainDirections.actionHelpToHelpFaq("Use the app"), R.id.helpFaq, mapOf("account_answer" to "Use the app")),
            Triple(HelpMainDirections.actionHelpToLogin(), R.id.signIn, mapOf()),
            Triple(HelpMainDirections.actionHelpToRecentOrder(), R.id.recentOrders, mapOf()),
            Triple(HelpMainDirections.actionHelpToAlrovikChat(), R.id.alrovikChatWindow, mapOf()),
            Triple(HomeFragmentDirections.actionHomeToProfileEdit(), R.id.myProfileFragment, mapOf()),
            Triple(HomeFragmentDirections.actionHomeToResclose("Closed", true), R.id.restaurantClosed, mapOf("message" to "Closed", "shouldGoBack" to true)),
            Triple(HomeFragmentDirections.actionHomeToMenu("{\"id\":1}", true), R.id.menuItemDetail, mapOf("menu_data" to "{\"id\":1}", "isDineIn" to true)),
            Triple(HomeFragmentDirections.actionHomeToCart(), R.id.cart, mapOf()),
            Triple(HomeFragmentDirections.actionHomeToLogin(), R.id.signIn, mapOf()),
            Triple(HomeFragmentDirections.actionHomeToReservation("4"), R.id.reservation, mapOf("rest_id" to "4", "rest_details" to "")),
            Triple(HomeFragmentDirections.actionHomeToTrackorder("9", "b9"), R.id.reservationView, mapOf("reservation_id" to "9", "booking_id" to "b9")),
            Triple(HomeFragmentDirections.actionHomeToOrderTrackorder("7", true), R.id.trackOrderFragment, mapOf("orderId" to "7", "shouldRate" to true)),
            Triple(HomeFragmentDirections.actionHomeToOrderOrderreceipt("8", false), R.id.orderView, mapOf("orderId" to "8", "shouldRate" to false)),
            Triple(HomeFragmentDirections.actionHomeToRewards(), R.id.rewardsFragment, mapOf()),
            Triple(HomeFragmentDirections.actionHomeToDineinScan(), R.id.dineinScan, mapOf()),
            Triple(RecentOrdersDirections.actionRecentOrderToResChat("{}"), R.id.chat, mapOf("order_history" to "{}")),
            Triple(SignupDirections.actionSignupToPhoneEmailVerify(5, "Ann", "Lee", "ann", "0700", "email", true), R.id.verifyUserFragment,
                mapOf("customer_id" to 5, "first_name" to "Ann", "last_name" to "Lee", "username" to "ann", "customer_phone" to "0700", "type" to "email", "fromAuth" to true)),
            Triple(SignupDirections.actionSignupToTransport(), R.id.transport, mapOf()),
            Triple(SignupDirections.actionSignupToSplash(), R.id.splashFragment, mapOf()),
            Triple(SignupDirections.actionSignupToHome(), R.id.home, mapOf("isFromRecorder" to false)),
            Triple(SignupDirections.actionSignupToPostcode(), R.id.enterPostcode, mapOf()),
            Triple(SplashDirections.actionSplashToWelcome(), R.id.welcome, mapOf()),
            Triple(SplashDirections.actionSplashToLogin(), R.id.signIn, mapOf()),
            Triple(SplashDirections.actionSplashToHome(true), R.id.home, mapOf("isFromRecorder" to true)),
            Triple(SplashDirections.actionSplashToPostcode(), R.id.enterPostcode, mapOf()),
            Triple(SplashDirections.actionSplashToProfileEdit(true), R.id.myProfileFragment, mapOf("fromAuth" to true)),
            Triple(SplashDirections.actionSplashToUpdateApp(), R.id.updateApp, mapOf()),
            Triple(SplashDirections.actionSplashToMaintenance(), R.id.maintenance, mapOf())
        )
        for ((directions, destination, arguments) in walk) {
            // The action object carries both the action id and its argument bundle, so this is the
            // same call the screens make.
            nav.navigate(directions)
            // Lets the navigation settle before the current destination and back-stack entry are
            // read.
            idle()
            // The action's toString is the failure message, so a failure names the row that broke.
            assertEquals(directions.toString(), destination, nav.currentDestination!!.id)
            // A destination without arguments can give a null bundle; falling back to an empty
            // Bundle makes the lookups below return null instead of throwing.
            val received: Bundle = nav.currentBackStackEntry!!.arguments ?: Bundle()
            // Bundle.get returns null for an absent key, so a missing argument fails here, with
            // the action and key in the message.
            arguments.forEach { (key, value) -> assertEquals("$directions $key", value, received.get(key)) }
            // inclusive = false pops everything above start and keeps start itself on the stack,
            // ready for the next row.
            nav.popBackStack(start, false)
            idle()
        }
    }
}
