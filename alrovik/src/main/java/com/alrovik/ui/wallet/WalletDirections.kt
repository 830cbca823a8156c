/*
 * Builds the wallet-to-add-card navigation action, putting the dinein flag into the argument
 * Bundle under "dinein"; callers get it only as NavDirections.
 */
package com.alrovik.ui.wallet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class WalletDirections private constructor() {
  private data class ActionWalletToAddcard(
    val dinein: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_wallet_to_addcard

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("dinein", this.dinein)
      return result
    }
  }

  companion object {
    fun actionWalletToAddcard(dinein: Boolean): NavDirections = ActionWalletToAddcard(dinein)
  }
}
