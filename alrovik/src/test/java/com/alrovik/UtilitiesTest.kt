/*
 * Unit checks for shared helpers: product price by order type with and without banquet settings,
 * the payment method logo, setting lookup, bitmap downscaling on save, and the no-internet
 * activity's retry. Banquet days and order types live in static Application fields, so the @After
 * hook clears them after each test. This class does not extend AppTest; the no-internet test
 * builds plain activities with Robolectric directly.
 */
package com.alrovik

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.widget.Button
import com.alrovik.data.model.DineInMenu
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.PaymentMethod
import com.alrovik.ui.base.Application
import com.alrovik.ui.nointernet.NoInternetActivity
import com.alrovik.utils.calculatedProductPrice
import com.alrovik.utils.findSetting
import com.alrovik.utils.noInternet
import com.alrovik.utils.paymentMethodLogo
import com.alrovik.utils.saveBitmapToFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    @After
    fun clearBanquet() {
        // Without this reset, the banquet values from the price test would change prices in later
        // tests.
        Application.banquetDays = null
        Application.banquetOrderTypes = null
    }

    @Test
    fun priceByOrderTypeWithAndWithoutBanquet() {
        // Base 10, delivery 12, takeaway 9, waiting 15, marked as a banquet product.
        val product = DineInMenu(price = 10f, delivery_price = 12f, takeaway_price = 9f, waiting_price = 15f, is_banquet = true)
        // Without banquet settings, null and "1" give the base 10, "2" and "5" give 9, and "3"
        // gives 12.
        assertEquals(10f, calculatedProductPrice(null, product))
        assertEquals(10f, calculatedProductPrice("1", product))
        assertEquals(9f, calculatedProductPrice("2", product))
        assertEquals(12f, calculatedProductPrice("3", product))
        assertEquals(9f, calculatedProductPrice("5", product))

        Application.banquetDays = "sat,sun"
        Application.banquetOrderTypes = "delivery,dinein"
        // With banquet settings, "1" and "3" switch to the waiting price 15, while "2" and "5"
        // keep 9.
        assertEquals(15f, calculatedProductPrice("1", product))
        assertEquals(9f, calculatedProductPrice("2", product))
        assertEquals(15f, calculatedProductPrice("3", product))
        assertEquals(9f, calculatedProductPrice("5", product))
        // a product that is not a banquet product keeps its order-type price
        assertEquals(12f, calculatedProductPrice("3", DineInMenu(delivery_price = 12f, waiting_price = 15f)))
    }

    @Test
    fun paymentMethodLogoByTypeAndBrand() {
        fun logo(type: String?, brand: String? = null) = paymentMethodLogo(PaymentMethod(type = type, card_brand = brand))
        assertEquals(R.drawable.dropdown_cash, logo("COD"))
        assertEquals(R.drawable.dropdown_paypal, logo("paypal"))
        assertEquals(R.drawable.dropdown_web_web, logo("wallet"))
        assertEquals(R.drawable.dropdown_visa, logo("stripe", "VISA"))
        assertEquals(R.drawable.dropdown_master, logo("stripe", "MasterCard"))
        assertEquals(R.drawable.dropdown_amex, logo("stripe", "American Express"))
        assertEquals(R.drawable.stripe_logo, logo("stripe", "Discover"))
        assertEquals(R.drawable.cash_icon, logo(null))
    }

    @Test
    fun findSettingTakesTheLastMatch() {
        // Two keys differ only in case. The lookup ignores case and keeps the later match, so the
        // result is "2".
        Application.dineinSiteSettings = listOf(DineinSiteSettings("tip", "1"), DineinSiteSettings("TIP", "2"), DineinSiteSettings("x", "3"))
        assertEquals("2", findSetting("tip").value)
        // A key with no match returns a setting whose key is null, not a null setting.
        assertEquals(null, findSetting("none").key)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun saveBitmapToFileDownscales() {
        val file = File.createTempFile("photo", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        saveBitmapToFile(file)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        // A 1200×900 JPEG comes back with its shorter side between 75 and 149 pixels.
        assertTrue("${bounds.outWidth}x${bounds.outHeight}", minOf(bounds.outWidth, bounds.outHeight) in 75..149)

        // a file that is no image is left as it was
        val text = File.createTempFile("note", ".jpg").apply { writeText("not an image") }
        // For a file that is not an image, the helper returns null and does not touch the file.
        assertNull(saveBitmapToFile(text))
        assertEquals("not an image", text.readText())
    }

    @Test
    fun noInternetScreenRetriesUntilConnected() {
        // A plain Activity is enough to host the noInternet extension.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.noInternet()
        // nextStartedActivity is the intent that noInternet started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NoInternetActivity::class.java.name, started.component!!.className)

        val manager = Application.context.getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION") val online = manager.activeNetworkInfo
        // Offline before the screen is built, so the first retry must keep it open.
        shadowOf(manager).setActiveNetworkInfo(null)
        val screen = Robolectric.buildActivity(NoInternetActivity::class.java, Intent(started)).setup().get()
        screen.findViewById<Button>(R.id.btnRetry).performClick()
        assertFalse(screen.isFinishing)
        // Once the saved network is restored, retry finishes the screen.
        shadowOf(manager).setActiveNetworkInfo(online)
        screen.findViewById<Button>(R.id.btnRetry).performClick()
        assertTrue(screen.isFinishing)
    }
}
