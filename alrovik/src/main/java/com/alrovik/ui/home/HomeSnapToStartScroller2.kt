/*
 * Smooth scroller whose vertical scrolls stop with the target item's top edge aligned to the top
 * of the list.
 */
package com.alrovik.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class HomeSnapToStartScroller2(activity: FragmentActivity) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
