/*
 * Builds NavDirections for the address book's two navigation actions. Only the companion's
 * factories can create them, because the outer class has a private constructor.
 */
package com.alrovik.ui.address_book

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

class AddressBookDirections private constructor() {
  private data class ActionAddressToAddressDialog(
    val resId: String,
    val fromCheckout: Boolean,
    val hideList: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_address_to_address_dialog

    /**
     * These keys must match what the destination reads; for example, AddressDialog reads hideList
     * through requireArguments.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("res_id", this.resId)
      result.putBoolean("fromCheckout", this.fromCheckout)
      result.putBoolean("hideList", this.hideList)
      return result
    }
  }

  companion object {
    /**
     * This action carries no arguments.
     */
    fun actionAddressToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_address_to_login)

    fun actionAddressToAddressDialog(resId: String, fromCheckout: Boolean, hideList: Boolean): NavDirections =
        ActionAddressToAddressDialog(resId, fromCheckout, hideList)
  }
}
