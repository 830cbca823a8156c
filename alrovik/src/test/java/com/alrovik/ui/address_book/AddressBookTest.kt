/*
 * Tests the address book destination for customer 1 at restaurant 1. Tests list, select, delete,
 * add and edit addresses, and show the current-location card. openBook signs in, launches,
 * navigates and waits until both the adapter and the laid-out children reach the expected row
 * count, so that rows can be found by their text. Adding and editing go through the AddressDialog
 * destination, whose NewAddress form is a child fragment. Results are read from
 * Application.myPreferences, the server's addresses table and the server's request log.
 */
package com.alrovik.ui.address_book

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.AppTest
import com.alrovik.R
import com.alrovik.data.model.Postcode
import com.alrovik.ui.address_dialog.AddressDialog
import com.alrovik.ui.address_dialog.NewAddress
import com.alrovik.ui.base.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AddressBookTest : AppTest() {
    /** A geocoder that knows one address line for every place. */
    @Implements(Geocoder::class)
    class KnownGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.UK).apply { setAddressLine(0, "Buckingham Palace, London"); locality = "Westminster" })
    }

    private fun fragments(): List<Fragment> =
        controller!!.get().supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.fragments

    /**
     * Waits for both counts, because the adapter can report its rows before the child views exist.
     */
    private fun openBook(rows: Int = 2): AddressBook {
        signIn(1)
        chooseRestaurant(1)
        launch()
        nav.navigate(R.id.deliveryAddressFragment)
        idle()
        val book = fragments().filterIsInstance<AddressBook>().first()
        waitFor { list(book).adapter!!.itemCount == rows && list(book).childCount == rows }
        return book
    }

    private fun list(book: AddressBook): RecyclerView = book.viewDataBinding!!.rvAddress

    /** The row whose text shows this flat number, e.g. "10, Downing Street, SW1A 2AA". */
    private fun row(book: AddressBook, flat: String): View = (0 until list(book).childCount).map { list(book).getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvAddress).text.startsWith("$flat, ") }

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    /**
     * AddressDialog sits in the nav host, while NewAddress lives in the dialog's own child
     * fragment manager. The test waits until the form's binding exists, which means its view has
     * been created.
     */
    private fun form(): NewAddress {
        waitFor { fragments().any { it is AddressDialog } }
        val dialog = fragments().filterIsInstance<AddressDialog>().first()
        waitFor { dialog.childFragmentManager.fragments.any { it is NewAddress && it.viewDataBinding != null } }
        return dialog.childFragmentManager.fragments.filterIsInstance<NewAddress>().first()
    }

    @Test
    fun loggedOutOpensSignIn() {
        // With no signIn, navigating to the address book lands on signIn.
        chooseRestaurant(1)
        launch()
        nav.navigate(R.id.deliveryAddressFragment)
        idle()
        assertEquals(R.id.signIn, nav.currentDestination!!.id)
    }

    @Test
    fun listsActiveAddressesSelectsAndDeletes() {
        val book = openBook()
        // Rows are matched by the flat number followed by a comma. So "1" would match "1, ..." but
        // not "10, Downing Street...".
        row(book, "2").performClick()
        idle()
        assertEquals(2, Application.myPreferences.currentAddress!!.id)
        assertEquals(View.VISIBLE, row(book, "2").findViewById<View>(R.id.tvDefault).visibility)

        // Deleting the current address is refused with a toast, and no dialog opens.
        row(book, "2").findViewById<View>(R.id.tvDelete).performClick()
        assertEquals("Default address can't be deleted,please change default address first", toast())

        // Flat 10 is the row with id 1. It goes through the confirmation dialog and is removed
        // from the server.
        row(book, "10").findViewById<View>(R.id.tvDelete).performClick()
        val confirm: Dialog = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.tvYes).performClick()
        waitFor { list(book).adapter!!.itemCount == 1 }
        assertNull(server.first("addresses", "id", "1"))
        assertNotNull(server.first("addresses", "id", "2"))

        // after a pause, one "address_data" broadcast makes its address current and reloads the list once
        controller!!.pause().resume()
        val loads = lists()
        LocalBroadcastManager.getInstance(Application.context)
            .sendBroadcast(Intent("address_data").putExtra("address", server.first("addresses", "id", "2").toString()))
        waitFor { lists() > loads }
        settle()
        assertEquals(loads + 1, lists())
        assertEquals(2, Application.myPreferences.currentAddress!!.id)
    }

    /**
     * Cutting at '?' counts plain "addresses" list requests with any query, but not paths such as
     * addresses/save.
     */
    private fun lists() = server.log.count { it.substringBefore('?') == "addresses" }

    /** Gives requests already sent time to reach the server (for checks that something was not sent twice). */
    private fun settle() {
        // Sleeping in real time lets requests from other threads land before idle runs the work
        // posted to the main looper.
        Thread.sleep(300)
        idle()
    }

    @Test
    @Config(shadows = [KnownGeocoder::class])
    fun storedPostcodeShowsItsGeocodedLine() {
        Application.myPreferences.saveCurrentPostcode(Postcode("SW1A 1AA", "51.501009", "-0.141588"))
        val book = openBook()
        assertEquals(View.VISIBLE, book.viewDataBinding!!.cvCurrentLocation.visibility)
        assertEquals("Buckingham Palace, London", book.viewDataBinding!!.tvCurrentLocation.text.toString())
    }

    @Test
    @Config(shadows = [KnownGeocoder::class])
    fun deviceLocationShowsItsLocalityAndSavesIt() {
        // Fine-location permission, an enabled GPS provider and a last known fix together make the
        // screen use the device location. The card shows the locality, and the locality is stored.
        shadowOf(Application.context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(Application.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.501009
            longitude = -0.141588
        })
        val book = openBook()
        assertEquals(View.VISIBLE, book.viewDataBinding!!.cvCurrentLocation.visibility)
        assertEquals("Westminster", book.viewDataBinding!!.tvCurrentLocation.text.toString())
        assertEquals("Westminster", Application.myPreferences.currentLocation)
    }

    @Test
    fun storedPostcodeWithoutAGeocodedLineKeepsTheCardHidden() {
        // Without the KnownGeocoder shadow, the same stored postcode leaves the current-location
        // card GONE.
        Application.myPreferences.saveCurrentPostcode(Postcode("SW1A 1AA", "51.501009", "-0.141588"))
        assertEquals(View.GONE, openBook().viewDataBinding!!.cvCurrentLocation.visibility)
    }

    @Test
    fun addsAnAddressThroughTheDialog() {
        val book = openBook()
        book.viewDataBinding!!.tvAddAddress.performClick()
        assertEquals(R.id.addressDialog, nav.currentDestination!!.id)
        val form = form().viewDataBinding!!

        // The unknown postcode makes Confirm show the Invalid Postcode dialog, which is then
        // closed with ivClose.
        form.etPostcode.setText("zz99zz")
        form.etStreet.setText("The Mall")
        form.etCity.setText("London")
        form.etFlatNo.setText("7")
        form.tvConfirm.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text == "Invalid Postcode" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose).performClick()

        // a search after that Confirm fills the form and saves nothing until Confirm is pressed again
        form.etPostcode.setText("sw1a1aa")
        form.tvSearch.performClick()
        waitFor { form.etStreet.text.isNotEmpty() }
        // The search fills the street field with ", London", and nothing is saved until Confirm is
        // pressed.
        assertEquals(", London", form.etStreet.text.toString())
        settle()
        assertTrue(server.log.none { it.startsWith("addresses/save") })
        form.tvConfirm.performClick()
        // The list returns with three laid-out rows once the save is done.
        waitFor { nav.currentDestination!!.id == R.id.deliveryAddressFragment && list(book).childCount == 3 }

        val saved = server.first("addresses", "flat_no", "7")!!
        // The saved row takes the postcode as the search formatted it, "SW1A 2AA" style, with
        // customer id "1". It also becomes the current address and shows the default label.
        assertEquals("SW1A 1AA", saved.get("zipcode").asString)
        assertEquals("1", saved.get("customer_id").asString)
        assertEquals("Address added", toast())
        assertEquals(saved.get("id").asInt, Application.myPreferences.currentAddress!!.id)
        assertEquals(View.VISIBLE, row(book, "7").findViewById<View>(R.id.tvDefault).visibility)
    }

    @Test
    fun editsAnAddressWithTheFormFilledFromIt() {
        // Changes the server row before opening, so the form splits "Downing Street,London" at the
        // comma into street and city.
        server.first("addresses", "id", "1")!!.addProperty("address", "Downing Street,London")
        val book = openBook()
        row(book, "10").findViewById<View>(R.id.tvEdit).performClick()
        val form = form().viewDataBinding!!
        assertEquals("SW1A 2AA", form.etPostcode.text.toString())
        assertEquals("Downing Street" to "London", form.etStreet.text.toString() to form.etCity.text.toString())
        assertTrue(form.rbHome.isChecked)

        // An empty city stops Confirm with a field error and sends no update request.
        form.etCity.setText("")
        form.tvConfirm.performClick()
        assertEquals("Please enter city", form.etCity.error)
        assertTrue(server.log.none { it.startsWith("addresses/update") })

        form.etCity.setText("London")
        form.etFlatNo.setText("11")
        form.rbWork.isChecked = true
        form.etStreet.setText("Whitehall")
        form.tvConfirm.performClick()
        waitFor { nav.currentDestination!!.id == R.id.deliveryAddressFragment }
        // Confirming an edit does not search the postcode again.
        assertTrue(server.log.none { it.startsWith("postcode/search") })
        val row = server.first("addresses", "id", "1")!!
        // Street and city are joined with a comma and no space. The Work radio button is stored as
        // title "Work".
        assertEquals("Whitehall,London", row.get("address").asString)
        assertEquals("11", row.get("flat_no").asString)
        assertEquals("Work", row.get("title").asString)
    }
}
