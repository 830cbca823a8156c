/*
 * Checks the restaurant information screen: its pager tabs, the reviews page and the gallery page.
 * Both tests choose restaurant 1, launch, and wait until the stored gallery holds three entries,
 * because the number of tabs depends on it. openInfo navigates to the info destination, finds the
 * newest Info fragment in the nav host and waits for the expected tab count. tabs reads each tab
 * back as a title and the drawable resource it was built from, and rows lists a RecyclerView's
 * attached children in order. The first test also shows that emptying the stored gallery removes
 * the Gallery tab on the next visit.
 */
package com.alrovik

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.ui.base.Application
import com.alrovik.ui.info.GalleryFragment
import com.alrovik.ui.info.Info
import com.alrovik.ui.info.RestaurantInfoFragment
import com.alrovik.ui.info.RestaurantReviewsFragment
import com.alrovik.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoTest : AppTest() {

    /** Opens the info tab and waits for its pager to have the given number of tabs. */
    private fun openInfo(activity: MainActivity, tabs: Int): Info {
        nav.navigate(R.id.info)
        idle()
        // last() takes the most recently added Info. This matters on the second visit in the first
        // test, where openInfo runs again after going home.
        val info = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
            .childFragmentManager.fragments.filterIsInstance<Info>().last()
        // The count is polled, not read at once: it is 3 while the stored gallery has entries and
        // 2 when it is empty.
        waitFor { info.viewDataBinding!!.tabLayout.tabCount == tabs }
        return info
    }

    /** Each tab's title and icon, as the tab shows them. */
    private fun tabs(info: Info) = info.viewDataBinding!!.tabLayout.let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!! }.map {
            // createdFromResId gives the resource id the drawable was inflated from, so icons
            // compare directly against R.drawable ids.
            it.findViewById<TextView>(R.id.tvTabTitle).text.toString() to
                shadowOf(it.findViewById<ImageView>(R.id.ivTabLogo).drawable).createdFromResId
        }
    }

    /**
     * Only attached children are listed, so the result reflects rows laid out on screen, not the
     * adapter's item count.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun showsTheCurrentRestaurantTabsAndItsReviews() {
        chooseRestaurant(1)
        val activity = launch()
        // Opening info before this holds could find only two tabs, and openInfo(activity, 3) would
        // never be satisfied.
        waitFor { Application.myPreferences.gallery?.size == 3 }
        val info = openInfo(activity, 3)
        assertEquals(listOf("General" to R.drawable.ic_general, "Reviews" to R.drawable.ic_reviews, "Gallery" to R.drawable.ic_image), tabs(info))
        assertEquals("Information", info.viewDataBinding!!.included.tvScreenTitle.text.toString())
        // listOf compares element by element with equals, so the types must match as well:
        // restaurantID as the String "1", average_rating as Float 4.5, and total_reviews as Int 2.
        assertEquals(listOf("1", 4.5f, 2), listOf(Info.restaurantID, Info.average_rating, Info.total_reviews))
        val general = info.childFragmentManager.fragments.filterIsInstance<RestaurantInfoFragment>().single()
        assertEquals("Alrovik Kitchen", general.requireView().findViewById<TextView>(R.id.tvRestaurantName).text.toString())

        val reviews = info.childFragmentManager.fragments.filterIsInstance<RestaurantReviewsFragment>().single()
        val rv = reviews.requireView().findViewById<RecyclerView>(R.id.rvReviews)
        // Page index 1 is Reviews. rv was looked up before the switch, and its rows are counted
        // after it.
        info.viewDataBinding!!.viewPager.currentItem = 1
        waitFor { rv.childCount == 2 }
        assertEquals(listOf("Amelia", "Noah"), Info.reviews.map { it.customer_name })
        // Only Amelia's review has a reply.
        assertEquals(listOf(View.VISIBLE, View.GONE), rv.rows().map { it.findViewById<View>(R.id.llRestaurantReply).visibility })

        // An empty stored gallery, followed by leaving through home, makes the next openInfo build
        // only General and Reviews.
        Application.myPreferences.saveGallery(arrayListOf())
        nav.navigate(R.id.home)
        assertEquals(listOf("General", "Reviews"), tabs(openInfo(activity, 2)).map { it.first })
    }

    @Test
    fun galleryMarksOnlyVideos() {
        chooseRestaurant(1)
        val activity = launch()
        // the postcode screen stores the seed gallery on open: two images, then a video
        waitFor { Application.myPreferences.gallery?.size == 3 }
        val info = openInfo(activity, 3)
        // Index 2 is the Gallery tab, present only because the stored gallery holds three entries.
        info.viewDataBinding!!.viewPager.currentItem = 2
        idle()
        val page = info.childFragmentManager.fragments.filterIsInstance<GalleryFragment>().single()
        // The gallery page's list uses the id rvReviews, the same id as the reviews list.
        val rv = page.requireView().findViewById<RecyclerView>(R.id.rvReviews)
        waitFor { rv.childCount == 3 }
        // Rows follow the stored gallery's order, so only the third row shows its play icon.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rv.rows().map { it.findViewById<View>(R.id.ivPlay).visibility })
    }
}
