/*
 * Wraps each navigation action used by the settings screen in a NavDirections carrying only an
 * action id and no arguments. The private constructor leaves the companion's factory functions as
 * the only entry points.
 */
package com.alrovik.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

class SettingsDirections private constructor() {
  companion object {
    fun actionSettingToLogin(): NavDirections = ActionOnlyNavDirections(R.id.actionSettingToLogin)

    fun actionSettingToNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSettingToNotification)

    fun actionSettingToHelp(): NavDirections = ActionOnlyNavDirections(R.id.actionSettingToHelp)

    fun actionSettingToAbout(): NavDirections = ActionOnlyNavDirections(R.id.actionSettingToAbout)

    fun actionSettingToFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSettingToFeedback)
  }
}
