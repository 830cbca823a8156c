/*
 * Covers two sheets opened over the main screen: the recent-orders list, with its search and its
 * hand-off to chat, and the table picker, which reports a choice through a fragment result. sheet
 * finds the newest fragment of a given type in the nav host, and texts reads one TextView from
 * each attached row. openRecentOrders navigates with the help screen's action and waits until
 * customer 1's two orders are shown. The table tests collect fragment results so that both the
 * confirmed choice and the cancel are checked.
 */
package com.alrovik

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.data.model.OrderHistory
import com.alrovik.databinding.FragmentRecentOrdersBinding
import com.alrovik.data.model.Tables
import com.alrovik.ui.help.HelpMainDirections
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.recent_orders.RecentOrders
import com.alrovik.ui.select_tables.SelectTableDialog
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SheetsTest : AppTest() {
    /**
     * reified lets filterIsInstance check T at runtime; last() picks the newest instance when more
     * than one exists.
     */
    private inline fun <reified T> MainActivity.sheet(): T = supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
        .childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** Opens customer 1's recent orders over the given activity's current screen and waits for its two orders. */
    private fun openRecentOrders(activity: MainActivity): FragmentRecentOrdersBinding {
        nav.navigate(HelpMainDirections.actionHelpToRecentOrder())
        idle()
        val binding = activity.sheet<RecentOrders>().viewDataBinding!!
        waitFor { binding.rvRecentOrders.childCount == 2 }
        return binding
    }

    @Test
    fun recentOrdersListsSearchesAndOpensTheChat() {
        signIn(1)
        val binding = openRecentOrders(launch())
        val rv = binding.rvRecentOrders
        // Customer 2's order and customer 1's order at restaurant 2 are not listed.
        assertEquals(listOf("ALR-1001", "ALR-1002"), rv.texts(R.id.tvTitle))
        // Typing "1002" filters the list down to ALR-1002, and clearing the text brings both rows
        // back.
        binding.etSearch.setText("1002")
        idle()
        assertEquals(listOf("ALR-1002"), rv.texts(R.id.tvTitle))
        binding.etSearch.setText("")
        idle()
        assertEquals(2, rv.childCount)

        // Tapping a row opens chat with the order serialized as JSON in order_history. Gson
        // decodes it here to check the order's id and number.
        rv.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.chat, nav.currentDestination!!.id)
        val order = Gson().fromJson(nav.currentBackStackEntry!!.arguments!!.getString("order_history"), OrderHistory::class.java)
        assertEquals(listOf(1, "ALR-1001"), listOf(order.id, order.order_number))
    }

    @Test
    fun recentOrdersSearchTakesTypedKeysAndBackClosesOnlyTheSheet() {
        signIn(1)
        val activity = launch()
        val before = nav.currentDestination!!.id
        val binding = openRecentOrders(activity)
        // Each press sends a down event and then an up event to the field, like a real key.
        fun press(keyCode: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { binding.etSearch.dispatchKeyEvent(KeyEvent(it, keyCode)) }
        binding.etSearch.requestFocus()
        listOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_2).forEach { press(it) }
        idle()
        // The typed keys reach the text, and the filter follows them just as it does with setText.
        assertEquals("1002", binding.etSearch.text.toString())
        assertEquals(listOf("ALR-1002"), binding.rvRecentOrders.texts(R.id.tvTitle))
        // Back pressed in the search field must close only the sheet: the destination returns to
        // before, and the activity does not finish.
        press(KeyEvent.KEYCODE_BACK)
        idle()
        assertEquals(before, nav.currentDestination!!.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun selectTableOffersVacantTablesAndPostsTheChoice() {
        chooseRestaurant(1)
        val activity = launch()
        val results = ArrayList<String?>()
        // Each result posted under select_table is recorded, with null when selectedTable is
        // absent.
        activity.supportFragmentManager.setFragmentResultListener("select_table", activity) { _, b -> results.add(b.getString("selectedTable")) }
        nav.navigate(R.id.selectTableDialog)
        idle()
        var binding = activity.sheet<SelectTableDialog>().viewDataBinding!!
        val rv = binding.rvTables
        waitFor { rv.childCount == 2 }
        // Only vacant tables are offered, so the list has two rows, not three.
        assertEquals(listOf("Table 1", "Table 3"), rv.texts(R.id.tvTableName))

        binding.btnConfirm.performClick()
        // Confirming with nothing selected shows a toast and posts no result; results.single()
        // below depends on that.
        assertEquals("Please select a table", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        rv.getChildAt(1).findViewById<View>(R.id.cvTables).performClick()
        idle()
        // Tapping the second card checks only that row.
        assertEquals(listOf(false, true), (0..1).map { rv.getChildAt(it).findViewById<CheckBox>(R.id.cbSelect).isChecked })
        binding.btnConfirm.performClick()
        idle()
        // The result is the chosen table as JSON. Its id is 3, matching "Table 3".
        assertEquals(3, Gson().fromJson(results.single(), Tables::class.java).id)

        nav.navigate(R.id.selectTableDialog)
        idle()
        binding = activity.sheet<SelectTableDialog>().viewDataBinding!!
        // Cancel posts a result without selectedTable, which is recorded as null after the first
        // result.
        binding.btnCancel.performClick()
        idle()
        assertEquals(listOf(null), results.drop(1))
    }

    @Test
    fun tablesArgumentWithNoVacantTableShowsNoData() {
        chooseRestaurant(1)
        val activity = launch()
        val occupied = Gson().toJson(listOf(Tables(2, "Table 2", "occupied", 1)))
        // A tables argument that holds only an occupied table.
        nav.navigate(R.id.selectTableDialog, bundleOf("tables" to occupied))
        idle()
        assertEquals(View.VISIBLE, activity.sheet<SelectTableDialog>().viewDataBinding!!.llNoData.visibility)
        // When the tables argument is given, the sheet never sends a dinein/tables request.
        assertTrue(server.log.none { it.startsWith("dinein/tables") })
    }
}
