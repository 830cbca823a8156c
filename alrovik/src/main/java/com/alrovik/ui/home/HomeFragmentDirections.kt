/*
 * Supplies the navigation directions the home screen can follow. Each companion function returns a
 * NavDirections: destinations without arguments use ActionOnlyNavDirections holding just an action
 * id, while those with arguments wrap them in a private data class whose getArguments copies each
 * field into a fresh Bundle under a fixed string key. Because these are data classes, two
 * directions built with equal arguments compare equal.
 */
package com.alrovik.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/**
 * The private constructor keeps the class from being instantiated, so callers reach it only
 * through the companion factories.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeToResclose(
    val message: String,
    val shouldGoBack: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_resclose

    /**
     * Bundle.getBoolean returns false for a missing key, so shouldGoBack must be written here for
     * a true value to reach the destination.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("message", this.message)
      result.putBoolean("shouldGoBack", this.shouldGoBack)
      return result
    }
  }

  private data class ActionHomeToMenu(
    val menuData: String,
    val isDineIn: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_menu

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("menu_data", this.menuData)
      result.putBoolean("isDineIn", this.isDineIn)
      return result
    }
  }

  /**
   * When restDetails is omitted, "rest_details" is still written to the Bundle, holding the
   * default, rather than being left out.
   */
  private data class ActionHomeToReservation(
    val restId: String,
    val restDetails: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_reservation

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("rest_id", this.restId)
      result.putString("rest_details", this.restDetails)
      return result
    }
  }

  private data class ActionHomeToTrackorder(
    val reservationId: String,
    val bookingId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_trackorder

    /**
     * Key spelling differs between actions: snake_case "reservation_id" here but camelCase
     * "orderId" below, so each key must be read back exactly as spelled.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("reservation_id", this.reservationId)
      result.putString("booking_id", this.bookingId)
      return result
    }
  }

  private data class ActionHomeToOrderTrackorder(
    val orderId: String,
    val shouldRate: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_orderTrackorder

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      result.putBoolean("shouldRate", this.shouldRate)
      return result
    }
  }

  /**
   * Same fields and keys as ActionHomeToOrderTrackorder; only the action id differs, so one
   * orderId and shouldRate pair can lead to either the tracking or the receipt destination.
   */
  private data class ActionHomeToOrderOrderreceipt(
    val orderId: String,
    val shouldRate: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_orderOrderreceipt

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      result.putBoolean("shouldRate", this.shouldRate)
      return result
    }
  }

  /**
   * Factories that take arguments return the matching private class; the rest need no Bundle.
   */
  companion object {
    fun actionHomeToProfileEdit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_profile_edit)

    fun actionHomeToResclose(message: String, shouldGoBack: Boolean): NavDirections =
        ActionHomeToResclose(message, shouldGoBack)

    fun actionHomeToMenu(menuData: String, isDineIn: Boolean): NavDirections =
        ActionHomeToMenu(menuData, isDineIn)

    fun actionHomeToCart(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_cart)

    fun actionHomeToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_login)

    fun actionHomeToReservation(restId: String, restDetails: String = ""): NavDirections =
        ActionHomeToReservation(restId, restDetails)

    fun actionHomeToTrackorder(reservationId: String, bookingId: String): NavDirections =
        ActionHomeToTrackorder(reservationId, bookingId)

    fun actionHomeToOrderTrackorder(orderId: String, shouldRate: Boolean): NavDirections =
        ActionHomeToOrderTrackorder(orderId, shouldRate)

    fun actionHomeToOrderOrderreceipt(orderId: String, shouldRate: Boolean): NavDirections =
        ActionHomeToOrderOrderreceipt(orderId, shouldRate)

    fun actionHomeToRewards(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_rewards)

    fun actionHomeToDineinScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_dineinScan)
  }
}
