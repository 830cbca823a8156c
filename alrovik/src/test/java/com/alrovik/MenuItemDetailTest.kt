/*
 * Tests the menu item sheet opened from home: its price, variant selection, quantity, add-on
 * limits, and how adding to the basket writes rows into the cart tables. open launches the
 * activity once per test, navigates with a menu's JSON from server, and waits until the add-on
 * total text is filled, which marks the item as loaded. addToBasket taps the button and waits for
 * navigation away from the sheet. rows then reads quantity and total from a table on a joined
 * worker thread. pickSauces expands the Sauce add-on and taps each named sauce, waiting for each
 * sauce's row to appear first.
 */
package com.alrovik

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.databinding.FragmentMenuitemViewBinding
import com.alrovik.ui.base.Application
import com.google.gson.JsonObject
import com.alrovik.ui.home.HomeFragmentDirections
import com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailBottomsheetFragment
import com.alrovik.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuItemDetailTest : AppTest() {
    private lateinit var activity: MainActivity

    /** Opens the sheet of a seed menu item as the home screen does and waits for the item to load. */
    private fun open(menuId: Int, dineIn: Boolean = false): MenuItemDetailBottomsheetFragment {
        // A second open in the same test reuses the running activity instead of launching again.
        if (!::activity.isInitialized) activity = launch()
        // server.first returns the menus entry whose id matches; its toString is the JSON passed
        // as menu_data.
        nav.navigate(HomeFragmentDirections.actionHomeToMenu(server.first("menus", "id", "$menuId").toString(), dineIn))
        var sheet: MenuItemDetailBottomsheetFragment? = null
        waitFor {
            // Reassigned on each poll because the sheet appears only after navigation. The safe
            // cast gives null until the top fragment is the sheet.
            sheet = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
                .childFragmentManager.fragments.lastOrNull() as? MenuItemDetailBottomsheetFragment
            sheet?.viewDataBinding?.tvAddOnTotal?.text?.isNotEmpty() == true
        }
        return sheet!!
    }

    private fun rows(table: String): List<Pair<Int, Float>> {
        val rows = ArrayList<Pair<Int, Float>>()
        val t = Thread {
            // Both cart tables are read with raw SQL through the open helper. The join below means
            // rows is complete before it is returned.
            Application.appDatabase.openHelper.readableDatabase.query("SELECT quantity, total FROM $table").use {
                while (it.moveToNext()) rows.add(it.getInt(0) to it.getFloat(1))
            }
        }
        t.start(); t.join()
        return rows
    }

    /**
     * first throws NoSuchElementException if no attached row shows the text.
     */
    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { hasText(it, text) }

    /**
     * FIND_VIEWS_WITH_TEXT matches text that contains the given string, ignoring case, anywhere in
     * v and its descendants.
     */
    private fun hasText(v: View, text: String): Boolean = ArrayList<View>().also {
        v.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()

    private fun addToBasket(sheet: MenuItemDetailBottomsheetFragment) {
        sheet.viewDataBinding!!.llAddToBasket.performClick()
        // Leaving menuItemDetail is the sign that the add finished.
        waitFor { nav.currentDestination!!.id != R.id.menuItemDetail }
    }

    /** Opens the Sauce add-on and taps these sauces in turn. */
    private fun pickSauces(b: FragmentMenuitemViewBinding, vararg sauces: String) {
        // Both add-on groups must be laid out before the Sauce row can be found.
        waitFor { b.rvAddons.childCount == 2 }
        b.rvAddons.row("Sauce").performClick()
        for (name in sauces) {
            // Sauce rows appear only after the group expands, so each one is awaited before the
            // tap.
            waitFor { hasText(b.rvAddons, name) }
            b.rvAddons.row(name).performClick()
            idle()
        }
    }

    @Test
    fun quantityAndAddToBasketStoreOneMergedRow() {
        val sheet = open(1)
        val b = sheet.viewDataBinding!!
        assertEquals("Margherita Pizza", b.tvMenuTitle.text.toString())
        assertEquals(View.VISIBLE, b.llData.visibility)
        // Small at 10.00 less 20 % is 8.00, and it is ticked
        val pound = Application.currencySymbol
        assertEquals("${pound}8.00", b.tvAddOnTotal.text.toString())
        waitFor { b.rvMenuVariants.childCount == 2 }
        assertTrue(b.rvMenuVariants.getChildAt(0).findViewById<CheckBox>(R.id.cb_select).isChecked)
        assertFalse(b.rvMenuVariants.getChildAt(1).findViewById<CheckBox>(R.id.cb_select).isChecked)

        b.ivPlus.performClick(); waitFor { b.tvQuantity.text.toString() == "2" }
        // Three Small pizzas at 8.00 each give 24.00.
        b.ivPlus.performClick(); waitFor { b.tvQuantity.text.toString() == "3" && b.tvAddOnTotal.text.toString() == "${pound}24.00" }
        addToBasket(sheet)
        // One row with quantity 3 and total 24.
        assertEquals(listOf(3 to 24f), rows("cart_items"))

        // A second add of the same item at the default quantity of 1 merges into the existing row:
        // 3 + 1 = 4 and 24 + 8 = 32.
        addToBasket(open(1))
        assertEquals(listOf(4 to 32f), rows("cart_items"))
    }

    @Test
    fun addOnRulesGuardTheBasket() {
        val b = open(2).viewDataBinding!!
        assertFalse(b.llAddToBasket.isEnabled) // Sauce needs at least 1
        // The third tap goes past the limit of 2, and the toast below reports it.
        pickSauces(b, "Ketchup", "Mayo", "BBQ")
        waitFor {
            // The toast's text is read from R.id.text inside its view.
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text.toString() == "You can select only 2 Sauce"
        }
        // The button becomes enabled because at least one sauce is now picked.
        assertTrue(b.llAddToBasket.isEnabled)
    }

    @Test
    fun theSameAddOnsMergeAndOtherAddOnsTakeTheirOwnRow() {
        // a second size that has no add-on list
        server.first("menus", "id", "2")!!.getAsJsonArray("variants").add(JsonObject().apply {
            // Added to the stored menu before open(2) reads it, so the sheet's JSON includes this
            // variant.
            addProperty("id", 22); addProperty("menu_id", 2); addProperty("sub_name", "Large"); addProperty("orginal_price", 10.5)
        })
        // Each call opens a fresh sheet, so every add starts from the sheet's defaults.
        fun add(vararg sauces: String) {
            val sheet = open(2)
            pickSauces(sheet.viewDataBinding!!, *sauces)
            addToBasket(sheet)
        }
        add("Ketchup", "Mayo")
        // Ketchup and Mayo together cost 9.50 for one item.
        assertEquals(listOf(1 to 9.5f), rows("cart_items"))
        add("Ketchup", "Mayo")
        // The same add-ons merge: quantity 2, total 2 × 9.50 = 19.00.
        assertEquals(listOf(2 to 19f), rows("cart_items"))
        add("Mayo")
        // Mayo alone is a different add-on set, so it gets its own row at 9.00 and the first row
        // stays unchanged.
        assertEquals(listOf(2 to 19f, 1 to 9f), rows("cart_items"))
    }

    @Test
    fun dineInStoresIntoTheDineInCart() {
        // The dine-in flag sends the item, at 10.00 less 20 % = 8.00, to dinein_cart_items and
        // leaves cart_items empty.
        addToBasket(open(1, dineIn = true))
        assertEquals(listOf(1 to 8f), rows("dinein_cart_items"))
        assertEquals(emptyList<Pair<Int, Float>>(), rows("cart_items"))
    }
}
