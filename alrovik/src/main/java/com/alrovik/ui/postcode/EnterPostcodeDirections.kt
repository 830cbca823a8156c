package com.alrovik.ui.postcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/**
 * Navigation actions out of the postcode screen, built only through the companion factories.
 */
class EnterPostcodeDirections private constructor() {
  companion object {
    /**
     * Each factory only wraps an action id with no arguments; where each action leads is set in
     * the navigation graph.
     */
    public fun actionPostcodeToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_postcode_to_home)

    public fun actionPostcodeToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_postcode_to_login)

    public fun actionPostcodeToSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_postcode_to_splash)
  }
}
