/*
 * Produces the NavDirections for seven exits from the splash screen. Only home and profile edit
 * carry an argument, each a single Boolean packed into a new Bundle. The other five wrap just an
 * action id in ActionOnlyNavDirections. Instances come only from the companion functions, since
 * the constructor is private.
 */
package com.alrovik.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

class SplashDirections private constructor() {
  /**
   * Calling actionSplashToHome() with no argument gives a Bundle holding isFromRecorder=false, so
   * the key is always present.
   */
  private data class ActionSplashToHome(
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splash_to_home

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isFromRecorder", this.isFromRecorder)
      return result
    }
  }

  private data class ActionSplashToProfileEdit(
    val fromAuth: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splash_to_profile_edit

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("fromAuth", this.fromAuth)
      return result
    }
  }

  companion object {
    public fun actionSplashToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_welcome)

    public fun actionSplashToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_login)

    public fun actionSplashToHome(isFromRecorder: Boolean = false): NavDirections =
        ActionSplashToHome(isFromRecorder)

    public fun actionSplashToPostcode(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_postcode)

    /**
     * Unlike isFromRecorder, fromAuth has no default, so every caller must choose its value.
     */
    public fun actionSplashToProfileEdit(fromAuth: Boolean): NavDirections =
        ActionSplashToProfileEdit(fromAuth)

    public fun actionSplashToUpdateApp(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_updateApp)

    public fun actionSplashToMaintenance(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_maintenance)
  }
}
