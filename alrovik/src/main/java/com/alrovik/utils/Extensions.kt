/*
 * Top-level helpers shared across the app: null-safe string handling, toasts, a jump to the
 * no-internet screen, price selection by order type, payment logo mapping, image downscaling and
 * lookups in loaded settings. The price and lookup functions read global state held on Application
 * (banquetDays, banquetOrderTypes, dineinSiteSettings, myPreferences), so that state must be
 * populated before they are called. Both custom toast helpers reuse the single MainActivity.toast
 * instance, so each call replaces the view and settings left by the previous call.
 */
package com.alrovik.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.alrovik.R
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.Addon
import com.alrovik.data.model.DineInMenu
import com.alrovik.data.model.DineinPaymentMethods
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.PaymentMethod
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.nointernet.NoInternetActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Treats both null and the literal text "null" as empty, so "null" becomes "" while "abc" stays
 * "abc".
 */
fun String?.toNonNullString(): String {
    return if (this != null && this != "null") this else ""
}

/**
 * Null, empty or "null" messages are dropped here, so no blank toast is shown.
 */
fun Context.showToast(msg: String?){
    if (msg.toNonNullString().isEmpty())
        return
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun showToast(msg: String?,activity : Activity?) {
    val inflater = LayoutInflater.from(activity)
    val layout: View = inflater.inflate(
        R.layout.custom_toast,
        null
    )
    val text: TextView = layout.findViewById(R.id.text)
    text.text = msg

    // Bottom-center placement with zero offsets is set again on every call because the toast
    // object is shared.
    MainActivity.toast.setGravity(Gravity.BOTTOM or Gravity.CENTER,0,0)
    MainActivity.toast.duration = Toast.LENGTH_SHORT
    MainActivity.toast.view = layout
    MainActivity.toast.show()
}

/**
 * Same behaviour as the Activity overload, but it accepts any Context for inflation.
 */
fun showToast(msg: String?,context : Context?) {
    val inflater = LayoutInflater.from(context)
    val layout: View = inflater.inflate(
        R.layout.custom_toast,
        null
    )
    val text: TextView = layout.findViewById(R.id.text)
    text.text = msg

    MainActivity.toast.setGravity(Gravity.BOTTOM or Gravity.CENTER,0,0)
    MainActivity.toast.duration = Toast.LENGTH_SHORT
    MainActivity.toast.view = layout
    MainActivity.toast.show()
}

fun Activity?.noInternet(){
    // NEW_TASK together with CLEAR_TASK empties the current task, so the no-internet screen
    // becomes its only activity and Back cannot return to earlier screens; a null receiver does
    // nothing.
    this?.startActivity(Intent(this, NoInternetActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

/**
 * Order type "3" picks delivery_price, "2" and "5" pick takeaway_price, and null or any other id
 * falls back to price.
 */
fun calculatedAddonPrice(orderTypeId : String?, addon: Addon): Float {
    return if (orderTypeId == null) {
        addon.price
    } else {
        if (orderTypeId.equals("3",ignoreCase = true)) {
            addon.delivery_price
        } else if (orderTypeId.equals("5",ignoreCase = true)) {
            addon.takeaway_price
        } else if (orderTypeId.equals("2",ignoreCase = true)) {
            addon.takeaway_price
        } else {
            addon.price
        }
    }
}

fun calculatedProductPrice(orderTypeId: String?, product: DineInMenu): Float {
    // Banquet pricing is used only when banquetDays and banquetOrderTypes are both non-empty and
    // the product is a banquet item; otherwise the mapping matches calculatedAddonPrice.
    return if (Validators.isNullOrEmpty(Application.banquetDays) || Validators.isNullOrEmpty(Application.banquetOrderTypes) || !product.is_banquet){
        if (orderTypeId == null) {
            product.price
        } else {
            if (orderTypeId == "3") {
                return product.delivery_price
            } else if (orderTypeId == "5") {
                return product.takeaway_price
            } else if (orderTypeId == "2") {
                return product.takeaway_price
            } else {
                product.price
            }
        }
    }
    else{
        if (orderTypeId == null) {
            product.price
        } else {
            // In banquet mode waiting_price replaces the usual field when banquetOrderTypes
            // contains the matching name: "3" needs "delivery", "5" needs "waiting", "2" needs
            // "collection" and "1" needs "dinein". For example, type "2" with "collection" listed
            // gives waiting_price, and without it gives takeaway_price.
            if (orderTypeId == "3") {
                if (Application.banquetOrderTypes!!.contains("delivery"))
                    product.waiting_price
                else
                    product.delivery_price
            } else if (orderTypeId == "5") {
                if (Application.banquetOrderTypes!!.contains("waiting"))
                    product.waiting_price
                else
                    product.takeaway_price
            } else if (orderTypeId == "2") {
                if (Application.banquetOrderTypes!!.contains("collection"))
                    product.waiting_price
                else
                    product.takeaway_price
            }else if (orderTypeId == "1") {
                if (Application.banquetOrderTypes!!.contains("dinein"))
                    product.waiting_price
                else
                    product.price
            } else {
                product.price
            }
        }
    }
}

fun MyPreferences.getCurrencySymbol() : String{
    // Returns an empty string when the site settings or the currency are absent.
    return siteSettings?.site_currency ?: ""
}

fun paymentMethodLogo(paymentMethod: PaymentMethod): Int {
    // The type is lowercased before matching, and a null type falls through to the generic cash
    // icon.
    return when(paymentMethod.type?.lowercase(Locale.getDefault())) {
        "cod", "cash" -> {
            R.drawable.dropdown_cash
        }
        "paypal" -> {
            R.drawable.dropdown_paypal
        }
        "credit", "wallet" -> {
            R.drawable.dropdown_web_web
        }
        "stripe" -> {
            // For Stripe the card brand picks a Visa, Mastercard or Amex logo by case-insensitive
            // comparison, and a missing or unknown brand gives the plain Stripe logo.
            if(!Validators.isNullOrEmpty(paymentMethod.card_brand) && paymentMethod.card_brand?.lowercase(Locale.getDefault()).equals("visa", true)) {
                R.drawable.dropdown_visa
            } else if(!Validators.isNullOrEmpty(paymentMethod.card_brand) && paymentMethod.card_brand?.lowercase(Locale.getDefault()).equals("mastercard", true)) {
                R.drawable.dropdown_master
            } else if(!Validators.isNullOrEmpty(paymentMethod.card_brand) && paymentMethod.card_brand?.lowercase(Locale.getDefault()).equals("american express", true)) {
                R.drawable.dropdown_amex
            } else {
                R.drawable.stripe_logo
            }
        }
        else -> {
            R.drawable.cash_icon
        }
    }
}



fun saveBitmapToFile(file: File): File? {
    return try {

        // BitmapFactory options to downsize the image
        val boundsOptions = BitmapFactory.Options()
        // This pass only fills outWidth and outHeight at full size; no pixels are allocated.
        boundsOptions.inJustDecodeBounds = true
        var inputStream = FileInputStream(file)
        BitmapFactory.decodeStream(inputStream, null, boundsOptions)
        inputStream.close()

        // The new size we want to scale to
        val REQUIRED_SIZE = 75

        // Find the correct scale value. It should be the power of 2.
        var scale = 1
        // Keeps doubling while one more halving would keep both sides at least 75. For 1000x600
        // the scale goes 1, 2, 4, 8 and stops because 1000/8/2 is 62, so the decode is about
        // 125x75.
        while (boundsOptions.outWidth / scale / 2 >= REQUIRED_SIZE &&
                boundsOptions.outHeight / scale / 2 >= REQUIRED_SIZE
        ) {
            scale *= 2
        }
        val decodeOptions = BitmapFactory.Options()
        // inSampleSize subsamples while decoding, so the full-size bitmap is never allocated.
        decodeOptions.inSampleSize = scale
        // The stream is reopened because the bounds pass already consumed the first one.
        inputStream = FileInputStream(file)
        val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions)
        inputStream.close()

        // here i override the original image file
        file.createNewFile()
        // If the second decode returns null, the !! throws inside the try before the file is
        // opened for writing, so the caller gets null instead of a crash and the file is kept.
        val bitmap = selectedBitmap!!
        // use closes the stream even if compress throws, and the original file is overwritten as
        // JPEG at quality 80 whatever its earlier format.
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                80,
                outputStream
            )
        }
        file
    } catch (e: Exception) {
        // Any failure, such as a missing file or an I/O error, returns null instead of throwing.
        null
    }
}
/**
 * Key match ignores case, and when several entries match the last one wins; no match or no
 * settings returns a fresh default object, never null.
 */
fun findSetting(key: String?): DineinSiteSettings{
    var settings = DineinSiteSettings()
    val siteSettings = Application.dineinSiteSettings
    if (siteSettings != null && siteSettings.size > 0){
        for (setting in siteSettings) {
            if (setting.key.equals(key, ignoreCase = true)) {
                settings = setting
            }
        }
    }
    return settings
}

/**
 * Same last-match-wins scan over the saved payment methods by name; it throws if
 * Application.myPreferences itself is null.
 */
fun findPaymentEnabled(name: String?): DineinPaymentMethods {
    var methods = DineinPaymentMethods()
    if (Application.myPreferences!!.dineinPaymentMethods != null) {
        for (method in Application.myPreferences!!.dineinPaymentMethods!!) {
            if (method.name.equals(name, ignoreCase = true)) {
                methods = method
            }
        }
    }
    return methods
}

fun getCurrentDate() : String{
    // A new formatter is built on each call, giving local time on a 24-hour clock with seconds.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
