/*
 * Drives the wallet screen of MainActivity under Robolectric. Each test signs in customer 1, picks
 * a restaurant, saves site settings, launches the activity and opens the wallet, then clicks card
 * rows, confirmation dialogs and the add-card sheet. openWallet has to run first because it sets
 * the activity field that screen() reads, and it waits for the expected card count so that later
 * row lookups find bound holders. Checks read back view visibility and drawable resource ids,
 * values in Application.myPreferences, and rows in the server's cards and payment_intents tables.
 */
package com.alrovik

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alrovik.data.adapter.SavedCardsAdapter
import com.alrovik.data.model.SiteSettings
import com.alrovik.ui.base.Application
import com.alrovik.ui.cards.AddCard
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.wallet.Wallet
import com.alrovik.ui.wallet.WalletDirections
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {
    /**
     * Assigned only by openWallet, so screen() throws if it is called before a wallet has been
     * opened.
     */
    private lateinit var activity: MainActivity

    /**
     * Takes the last fragment of type T in the nav host. When AddCard is shown over Wallet,
     * screen<AddCard>() returns the sheet. If no fragment of that type exists, the call throws.
     */
    private inline fun <reified T : Fragment> screen(): T =
        activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    /** Opens the wallet of seed customer 1 at the restaurant and waits for the given number of cards. */
    private fun openWallet(restaurant: Int, cards: Int): Wallet {
        // Sign-in, restaurant choice and site settings are all stored before launch, so the
        // activity starts with them in place.
        signIn(1)
        chooseRestaurant(restaurant)
        Application.myPreferences.saveSiteSettings(SiteSettings("pk_test_standin", "£"))
        activity = launch()
        nav.navigate(R.id.walletFragment)
        // The fragment is looked up again on every poll, and the adapter may still be null until
        // the list is set up.
        waitFor { screen<Wallet>().viewDataBinding!!.rvCards.adapter?.itemCount == cards }
        return screen()
    }

    private fun row(wallet: Wallet, position: Int): SavedCardsAdapter.Holder {
        val list = wallet.viewDataBinding!!.rvCards
        // Measuring and laying out the list makes it create view holders. Without this step,
        // findViewHolderForAdapterPosition returns null and the cast fails.
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position) as SavedCardsAdapter.Holder
    }

    /**
     * Reads the text view with id text inside the latest toast's custom view. A toast with no
     * custom view fails on view!!.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    /**
     * Appends one character at a time, so text watchers see each keystroke separately instead of a
     * single setText replacement.
     */
    private fun type(field: EditText, keys: String) = keys.forEach { field.text.append(it) }

    /**
     * The customer id is matched as a string, so customer 1 is looked up as "1".
     */
    private fun cardsOf(customer: Int) = server.where("cards", "customer_id", customer.toString())

    @Test
    fun listsSelectsAndDeletesCards() {
        // With restaurant 1, customer 1 starts with two cards and the PayPal row is hidden.
        val wallet = openWallet(1, 2)
        assertEquals(View.GONE, wallet.viewDataBinding!!.llPaypal.visibility)
        assertCashIsDefault(wallet)
        // Choosing the second row stores a Stripe default that points at card id 2.
        row(wallet, 1).binding.llCard.performClick()
        val default = Application.myPreferences.defaultPaymentMethod
        assertEquals("Stripe" to 2, default.type to default.card_id)
        idle()
        assertEquals(View.VISIBLE, row(wallet, 1).binding.tvDefault.visibility)
        assertEquals(R.drawable.ic_radio_checked, shadowOf(row(wallet, 1).binding.ivSelect.drawable).createdFromResId)
        assertEquals(View.GONE, row(wallet, 0).binding.tvDefault.visibility)

        // Deleting the card that is currently the default clears the stored default, so cash falls
        // back to being shown as the default.
        row(wallet, 1).binding.llDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        waitFor { wallet.viewDataBinding!!.rvCards.adapter!!.itemCount == 1 }
        assertEquals(listOf("4242"), cardsOf(1).map { it.get("card_number").asString })
        assertNull(Application.myPreferences.defaultPaymentMethod)
        assertCashIsDefault(wallet)

        // Cash chosen, then the last card deleted: the fetch finds no cards and Cash stays the default
        wallet.viewDataBinding!!.llCod.performClick()
        row(wallet, 0).binding.llDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        waitFor { wallet.viewDataBinding!!.rvCards.adapter!!.itemCount == 0 }
        assertEquals("cod", Application.myPreferences.defaultPaymentMethod?.type)
        assertEquals(R.drawable.ic_radio_checked, shadowOf(wallet.viewDataBinding!!.ivSelectCod.drawable).createdFromResId)
    }

    /**
     * This is the state shown when no default is stored: the cash default label is visible, the
     * card label is gone, and the cash icon uses the _default drawable.
     */
    private fun assertCashIsDefault(wallet: Wallet) = wallet.viewDataBinding!!.run {
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(tvCashDefault.visibility, tvCardDefault.visibility))
        assertEquals(R.drawable.ic_radio_checked_default, shadowOf(ivSelectCod.drawable).createdFromResId)
    }

    @Test
    fun threeCardsAreTheMostAndPaypalFollowsTheRestaurant() {
        // Copies customer 1's first card under id 9, leaving the original row unchanged, so the
        // wallet opens with three cards.
        val third = cardsOf(1)[0].deepCopy().apply { addProperty("id", 9) }
        server.table("cards").add(third)
        // Restaurant 2 shows the PayPal row, unlike restaurant 1.
        val wallet = openWallet(2, 3)
        assertEquals(View.VISIBLE, wallet.viewDataBinding!!.llPaypal.visibility)
        wallet.viewDataBinding!!.ivAddCard.performClick()
        idle()
        // At three cards, the add button shows this toast and stays on the wallet instead of
        // opening the sheet.
        assertEquals("You can add maximum 3 card, Please remove a card to add new one", toast())
        assertEquals(R.id.walletFragment, nav.currentDestination!!.id)
    }

    /**
     * Returns the binding through apply, so callers can press save right after filling the form.
     */
    private fun fillCard(sheet: AddCard) = sheet.viewDataBinding!!.apply {
        etCardNumber.setText("4242424242424242")
        etCardHolder.setText("Amelia Hart")
        type(etExpDate, "1230")
        etCvv.setText("123")
        etPostcode.setText("SW1A 2AA")
    }

    @Test
    fun addCardFormatsChecksAndSaves() {
        val wallet = openWallet(1, 2)
        wallet.viewDataBinding!!.ivAddCard.performClick()
        idle()
        val form = screen<AddCard>().viewDataBinding!!
        // A single month digit of 5 becomes "05/". After "1", typing "3" is dropped because 13 is
        // kept out of the field.
        form.etExpDate.setText("5")
        assertEquals("05/", form.etExpDate.text.toString())
        form.etExpDate.setText("1")
        type(form.etExpDate, "3")
        assertEquals("1", form.etExpDate.text.toString())
        form.etCardNumber.setText("4242424242424242")
        // The preview splits the 16 digits into four groups of four.
        assertEquals("4242 4242 4242 4242", form.tvCardNumber.text.toString())
        // Pressing save with only the number filled in stops at the missing holder name.
        form.btnSaveCard.performClick()
        assertEquals("Please enter card holder name", toast())

        fillCard(screen())
        form.btnSaveCard.performClick()
        waitFor { wallet.viewDataBinding!!.rvCards.adapter!!.itemCount == 3 }
        // The stored row keeps only the last four digits, "4242", and the brand "Visa".
        val saved: JsonObject = cardsOf(1).last()
        assertEquals("4242" to "Visa", saved.get("card_number").asString to saved.get("card_brand").asString)
    }

    @Test
    fun dineInPaymentThatStaysUnpaidAsksToRetry() {
        openWallet(1, 2)
        // Opens the add-card screen with the flag true; this is the path on which the save leads
        // to a payment intent.
        nav.navigate(WalletDirections.actionWalletToAddcard(true))
        idle()
        val form = fillCard(screen())
        form.btnSaveCard.performClick()
        // The null check comes first because toast() throws when no toast has been shown yet.
        waitFor { ShadowToast.getLatestToast() != null && toast() == "Card authentication failed, Please retry" }
        // Exactly one payment intent is recorded, and the card count stays at 2, so no card was
        // saved.
        assertEquals(1, server.table("payment_intents").size())
        assertEquals(2, cardsOf(1).size)
    }
}
