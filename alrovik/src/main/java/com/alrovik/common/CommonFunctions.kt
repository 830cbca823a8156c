/*
 * Stateless helpers used by screens. They hide the soft keyboard, check for a connected network,
 * reverse-geocode coordinates into at most one address, and build a progress dialog that cannot be
 * cancelled and that the caller must show and dismiss.
 */
package com.alrovik.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.alrovik.R
import java.util.Locale

class CommonFunctions {
    companion object {
        fun hideKeyboard(activity: Activity, view: View) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the given view's window token, so a view that is not attached to a window has
            // no token and nothing is hidden. Flag 0 sets no extra hide conditions.
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @Suppress("DEPRECATION")
        fun isConnected(context: Context?): Boolean {
            // A null context gives a null manager and no active network gives null, and both read
            // as false.
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.activeNetworkInfo?.isConnected == true
        }

        /** The first address the geocoder knows at these coordinates, or null. */
        @Suppress("DEPRECATION")
        fun getAddressByLocation(context: Context, latitude: Double, longitude: Double): Address? = try {
            Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            // Any failure, such as an I/O error or coordinates out of range, becomes null.
            null
        }

        /** A modal "please wait" dialog, not yet shown. */
        fun customProgressDialog(activity: Activity): AlertDialog {
            val view = LayoutInflater.from(activity).inflate(R.layout.progress_dialog_layout, null)
            val dialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()
            // The window background is made transparent so that only the inflated layout is drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }
    }
}
