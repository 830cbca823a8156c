/*
 * Builds the navigation action from the recent-orders sheet to the chat screen, with the selected
 * order passed as a string in the arguments bundle under the key "order_history".
 */
package com.alrovik.ui.recent_orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class RecentOrdersDirections private constructor() {
  private data class ActionRecentOrderToResChat(
    val orderHistory: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_recent_order_to_res_chat

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("order_history", this.orderHistory)
      return result
    }
  }

  companion object {
    fun actionRecentOrderToResChat(orderHistory: String): NavDirections =
        ActionRecentOrderToResChat(orderHistory)
  }
}
