package com.alrovik

import android.view.View
import android.widget.TextView
import com.alrovik.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    @Test
    fun startsOnTheStartDestinationWithItsBars() {
        val activity = launch()
        assertEquals(R.id.enterPostcode, nav.currentDestination!!.id)
        // enterPostcode is in none of MainActivity's lists, so both bars show.
        assertEquals(View.VISIBLE, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlToolbar).visibility)
        assertEquals(5, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size())
    }
}
