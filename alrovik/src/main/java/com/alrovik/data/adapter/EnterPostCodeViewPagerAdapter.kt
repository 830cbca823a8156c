/*
 * Feeds a ViewPager from a list of page models. It inflates one view per page when the pager asks
 * for it and removes that view when the pager drops it.
 */
package com.alrovik.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.alrovik.R
import com.alrovik.data.model.PostcodeViewPager

/** The onboarding pages of the postcode screen: an image, a title and a subtitle each. */
class EnterPostCodeViewPagerAdapter(
    private val context: Context,
    private val pages: ArrayList<PostcodeViewPager>
) : PagerAdapter() {
    override fun getCount(): Int = pages.size

    /**
     * instantiateItem returns the page view itself, so the key and the view are the same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without attaching, so that it can be added explicitly below and
        // returned as the key.
        val view = LayoutInflater.from(context).inflate(R.layout.item_postcode_page, container, false)
        view.findViewById<ImageView>(R.id.ivPage).setImageResource(pages[position].image)
        view.findViewById<TextView>(R.id.tvPageTitle).text = pages[position].title
        view.findViewById<TextView>(R.id.tvPageSubtitle).text = pages[position].subtitle
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
