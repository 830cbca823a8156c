package com.alrovik.ui.settings

/** Clicks of the settings rows. */
interface SettingsNavigator {
    fun onNotificationClicked()

    fun onHelpClick()

    fun onAboutClick()

    fun onFeedbackClick()

    /**
     * Logout and delete both open the same confirm dialog.
     */
    fun onLogoutClick()

    fun onDeleteClick()
}
