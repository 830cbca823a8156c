/*
 * Builds the NavDirections values that move navigation from the signup screen to five
 * destinations. Destinations that take arguments get a private data class whose getArguments
 * copies its fields into a new Bundle under fixed string keys. The rest use
 * ActionOnlyNavDirections, which holds only an action id. The private constructor leaves the
 * companion functions as the only way to get these objects.
 */
package com.alrovik.ui.signup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

class SignupDirections private constructor() {
  /**
   * Every property is non-null, so callers must supply all seven values. Each one becomes a Bundle
   * entry that the destination reads back by the same key.
   */
  private data class ActionSignupToPhoneEmailVerify(
    val customerId: Int,
    val firstName: String,
    val lastName: String,
    val username: String,
    val customerPhone: String,
    val type: String,
    val fromAuth: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signup_to_phoneEmailVerify

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The keys are snake_case while the properties are camelCase, so renaming a property does
      // not change its key.
      result.putInt("customer_id", this.customerId)
      result.putString("first_name", this.firstName)
      result.putString("last_name", this.lastName)
      result.putString("username", this.username)
      result.putString("customer_phone", this.customerPhone)
      result.putString("type", this.type)
      result.putBoolean("fromAuth", this.fromAuth)
      return result
    }
  }

  private data class ActionSignupToHome(
    val isFromRecorder: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signup_to_home

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isFromRecorder", this.isFromRecorder)
      return result
    }
  }

  companion object {
    public fun actionSignupToPhoneEmailVerify(
      customerId: Int,
      firstName: String,
      lastName: String,
      username: String,
      customerPhone: String,
      type: String,
      fromAuth: Boolean
    ): NavDirections = ActionSignupToPhoneEmailVerify(customerId, firstName, lastName, username,
        customerPhone, type, fromAuth)

    public fun actionSignupToTransport(): NavDirections = ActionOnlyNavDirections(R.id.action_signup_to_transport)

    public fun actionSignupToSplash(): NavDirections = ActionOnlyNavDirections(R.id.action_signup_to_splash)

    /**
     * With the default, actionSignupToHome() still puts isFromRecorder=false into the Bundle
     * instead of leaving the key out.
     */
    public fun actionSignupToHome(isFromRecorder: Boolean = false): NavDirections =
        ActionSignupToHome(isFromRecorder)

    public fun actionSignupToPostcode(): NavDirections = ActionOnlyNavDirections(R.id.action_signup_to_postcode)
  }
}
