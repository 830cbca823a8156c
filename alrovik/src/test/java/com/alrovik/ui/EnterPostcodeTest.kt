/*
 * Tests the postcode entry screen, which is the first fragment in the nav host after launch. Each
 * test types into the postcode field or clicks Search or Skip, then checks the destination, the
 * postcode, gallery and site settings stored in Application.myPreferences, the latest toast or
 * dialog, and the server's request log. Two tests also confirm that one back press after leaving
 * the screen finishes the activity.
 */
package com.alrovik.ui

import android.view.View
import android.widget.TextView
import com.alrovik.AppTest
import com.alrovik.R
import com.alrovik.data.model.Postcode
import com.alrovik.ui.base.Application
import com.alrovik.ui.postcode.EnterPostcode
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EnterPostcodeTest : AppTest() {
    /**
     * Assumes the start destination is EnterPostcode; otherwise the cast throws.
     */
    private fun start(): EnterPostcode =
        launch().supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
            .childFragmentManager.fragments.first() as EnterPostcode

    /** Clicks the view with this text or description. */
    private fun click(screen: EnterPostcode, text: String) {
        val found = ArrayList<View>()
        // Matches either shown text or content description, so an icon that has only a description
        // can be found. The first match is clicked.
        screen.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.first().performClick()
        idle()
    }

    private fun assertBackLeavesTheApp() {
        // The activity finishing after a single back press shows there was no earlier screen to
        // return to.
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(controller!!.get().isFinishing)
    }

    @Test
    fun knownPostcodeIsSavedAndOpensHomeWhichBackLeaves() {
        val screen = start()
        // The lowercase, unspaced input ends up stored as "SW1A 1AA" together with that postcode's
        // coordinates.
        screen.viewDataBinding!!.etPostcode.setText("sw1a1aa")
        screen.viewDataBinding!!.btnConfirm.performClick()
        waitFor { nav.currentDestination!!.id == R.id.home }
        val saved = Application.myPreferences.currentPostcode
        assertEquals(listOf("SW1A 1AA", "51.501009", "-0.141588"), listOf(saved.post_code, saved.latitude, saved.longitude))
        assertBackLeavesTheApp()
    }

    @Test
    fun searchIconRefusesTooShortPostcode() {
        val screen = start()
        screen.viewDataBinding!!.etPostcode.setText("ab")
        click(screen, "Search")
        assertEquals("Please valid postcode", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        // A two-character postcode is refused locally, so no postcode/search request appears in
        // the log.
        assertFalse(server.log.any { it.startsWith("postcode/search") })
    }

    @Test
    fun unknownPostcodeShowsInvalidPostcodeDialogAndKeepsTheSavedOne() {
        // Stores the server's SW1A 1AA row first, so the test can show that a failed lookup leaves
        // it unchanged.
        Application.myPreferences.saveCurrentPostcode(Gson().fromJson(server.first("postcodes", "post_code", "SW1A 1AA"), Postcode::class.java))
        val screen = start()
        screen.viewDataBinding!!.etPostcode.setText("ZZ9 9ZZ")
        screen.viewDataBinding!!.btnConfirm.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text == "Invalid Postcode" }
        assertEquals(R.id.enterPostcode, nav.currentDestination!!.id)
        assertEquals("SW1A 1AA", Application.myPreferences.currentPostcode.post_code)
    }

    @Test
    fun skipWithoutRestaurantOpensSplashWhichBackLeaves() {
        // Skip is pressed with no restaurant chosen, which leads to splashFragment.
        click(start(), "Skip")
        assertEquals(R.id.splashFragment, nav.currentDestination!!.id)
        assertBackLeavesTheApp()
    }

    @Test
    fun galleryImagesFirstAndSiteSettingsAreStoredOnOpen() {
        start()
        // Both values arrive asynchronously after the screen opens, so the test waits until
        // neither is null.
        waitFor { Application.myPreferences.gallery != null && Application.myPreferences.siteSettings != null }
        // Each item is reduced to its video flag and file name. The expected order puts both
        // images before the video.
        val gallery = Application.myPreferences.gallery.map { it.isVideo to it.url.substringAfterLast('/') }
        assertEquals(listOf(false to "dining-room.jpg", false to "kitchen.jpg", true to "tour.mp4"), gallery)
        assertEquals("pk_test_standin", Application.myPreferences.siteSettings.finance_stripe_publishkey)
    }
}
