/*
 * Smooth scroller that, when scrolling vertically to a target item, lines up that item's top edge
 * with the list's top.
 */
package com.alrovik.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class HomeSnapToStartScroller(activity: FragmentActivity) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
