/*
 * Runs the tabbed restaurant information screen, with General and Reviews pages plus a Gallery
 * page when preferences hold a non-empty gallery. setupUI sets the toolbar, tints and shows the
 * loading animation, and schedules setUpViewPager 100 ms later. Meanwhile it stores the restaurant
 * id, rating and review count in the companion fields. setUpViewPager builds the pages with the
 * child fragment manager and binds the tab layout. setTabIcons then gives each tab a custom
 * icon-and-title view.
 */
package com.alrovik.ui.info

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.google.android.material.tabs.TabLayout
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.data.adapter.ViewpagerAdapter
import com.alrovik.data.model.Review
import com.alrovik.databinding.FragmentTabsBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class Info : Hilt_Info<FragmentTabsBinding, InfoViewModel>(), InfoNavigator {
    private val infoViewModel: InfoViewModel by viewModels()
    private var viewpagerAdapter: ViewpagerAdapter? = null
    /**
     * This array is parallel to tabTitles and to the order in which setUpViewPager adds pages, so
     * index i of both arrays describes the tab at position i.
     */
    var tabIcons = intArrayOf(R.drawable.ic_general, R.drawable.ic_reviews, R.drawable.ic_image)
    var tabTitles = arrayOf("General", "Reviews", "Gallery")

    companion object {
        // The companion fields outlive any single Info instance. setupUI overwrites them each
        // time, and a field keeps its previous value if its assignment throws.
        var average_rating: Float? = null
        var total_reviews: Int? = null
        var restaurantID: String? = null
        var reviews: ArrayList<Review> = arrayListOf()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tabs
    }

    override fun getViewModel(): InfoViewModel {
        infoViewModel.navigator = this
        return infoViewModel
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun setupUI() {
        viewDataBinding!!.included.tvScreenTitle.visibility = View.VISIBLE
        viewDataBinding!!.included.tvScreenTitle.text = "Information"
        viewDataBinding!!.included.llBackArrow.visibility = View.GONE
        viewDataBinding!!.lodingView.visibility = View.VISIBLE
        // The "**" key path matches every layer of the animation, and SRC_ATOP paints app_blue
        // over each layer's drawn pixels while keeping their alpha.
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) { frameInfo: LottieFrameInfo<ColorFilter?>? ->
            PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.app_blue),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        try {
            // The no-argument Handler posts to the current thread's looper, so the pager is built
            // after setupUI returns. By then the companion fields below have already been
            // assigned.
            Handler().postDelayed(Runnable { setUpViewPager() }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Details of an opened restaurant take precedence over the one saved in preferences.
            // If both are null, the !! throws and the fields from the failing assignment onward
            // keep their earlier values.
            restaurantID =
                if (Application.openedRestaurantDetails != null) Application.openedRestaurantDetails!!.id.toString()
                else myPreferences.currentRestaurantDetail!!.id.toString()
            average_rating =
                if (Application.openedRestaurantDetails != null) Application.openedRestaurantDetails!!.average_rating
                else myPreferences.currentRestaurantDetail!!.average_rating
            total_reviews =
                if (Application.openedRestaurantDetails != null) Application.openedRestaurantDetails!!.total_reviews
                else myPreferences.currentRestaurantDetail!!.total_reviews
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpViewPager() {
        try {
            // The post is delayed, so the fragment may have been detached before it runs. Nothing
            // is built in that case.
            if (isAdded) {
                viewpagerAdapter = ViewpagerAdapter(
                    childFragmentManager,
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                )
                viewpagerAdapter?.addFragment(RestaurantInfoFragment(), "General")
                viewpagerAdapter?.addFragment(RestaurantReviewsFragment(), "Reviews")
                // The pager therefore has two or three pages, which never exceeds the three
                // entries of tabIcons and tabTitles.
                if (myPreferences.gallery != null && myPreferences.gallery!!.size > 0) {
                    viewpagerAdapter?.addFragment(GalleryFragment(), "Gallery")
                }
                viewDataBinding!!.viewPager.adapter = viewpagerAdapter
                viewDataBinding!!.tabLayout.setupWithViewPager(viewDataBinding!!.viewPager)
                setTabIcons()
                viewDataBinding!!.tabLayout.visibility = View.VISIBLE
                viewDataBinding!!.viewPager.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This sits outside the try, so the loader is hidden whether setup succeeded, failed or
        // was skipped.
        viewDataBinding!!.lodingView.visibility = View.GONE
    }

    private fun setTabIcons() {
        for (i in 0 until viewDataBinding!!.tabLayout.tabCount) {
            val tab: TabLayout.Tab = viewDataBinding!!.tabLayout.getTabAt(i)!!
            val customView = LayoutInflater.from(activity).inflate(R.layout.item_tab_with_icon, null)
            val title = customView.findViewById<TextView>(R.id.tvTabTitle)
            val icon = customView.findViewById<ImageView>(R.id.ivTabLogo)
            title.text = tabTitles[i]
            icon.setImageResource(tabIcons[i])
            tab.customView = customView
            // The TabLayout's first child is its strip of tab views. Setting each one to
            // WRAP_CONTENT lets a tab size itself to its custom view instead of taking an equal
            // share.
            val tabStrip: LinearLayout = viewDataBinding!!.tabLayout.getChildAt(0) as LinearLayout
            val tabChild = tabStrip.getChildAt(i) as LinearLayout
            val layoutParams = tabChild.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tabChild.layoutParams = layoutParams
        }
    }

    override fun setupObserver() {
    }
}
