/*
 * Builds the navigation directions used to leave the help screen. The companion factories return
 * NavDirections: three carry only an action id, and the FAQ action wraps its one argument in a
 * private data class that packs it into a Bundle when asked.
 */
package com.alrovik.ui.help

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

class HelpMainDirections private constructor() {
  private data class ActionHelpToHelpFaq(
    val accountAnswer: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_help_to_help_faq

    /**
     * A new Bundle is made on every call, so callers never share or mutate one instance.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("account_answer", this.accountAnswer)
      return result
    }
  }

  companion object {
    fun actionHelpToHelpFaq(accountAnswer: String): NavDirections =
        ActionHelpToHelpFaq(accountAnswer)

    fun actionHelpToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_help_to_login)

    fun actionHelpToRecentOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_help_to_recentOrder)

    fun actionHelpToAlrovikChat(): NavDirections =
        ActionOnlyNavDirections(R.id.action_help_to_alrovikChat)
  }
}
