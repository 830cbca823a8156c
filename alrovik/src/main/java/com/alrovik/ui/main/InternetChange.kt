package com.alrovik.ui.main

import com.alrovik.R
import com.alrovik.common.CommonFunctions

/**
 * Once the connection is back, closes the no-internet screen if it is showing and lets the next
 * offline broadcast open it again.
 */
fun handleInternetChange(activity: MainActivity) {
    if (!CommonFunctions.isConnected(activity)) return
    // Only the top destination is checked, so a no-internet screen lower in the stack stays where
    // it is.
    if (MainActivity.navController.currentDestination?.id == R.id.noInternetFragment) {
        MainActivity.navController.popBackStack()
    }
    activity.isSentOnce = true
}
