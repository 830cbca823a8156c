/*
 * Shows the restaurant gallery saved in preferences as a vertical RecyclerView, reusing the
 * reviews layout and its rvReviews list. onViewCreated copies the stored list into galleryFeed and
 * wraps it in a RestaurantGalleryAdapter. It then attaches a layout manager and the adapter in a
 * second, separately guarded step.
 */
package com.alrovik.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.data.adapter.RestaurantGalleryAdapter
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.RestaurantGallery
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application

class GalleryFragment : Fragment() {
    private var rvGallery: RecyclerView? = null
    private val galleryFeed = arrayListOf<RestaurantGallery>()
    /**
     * This is resolved when the fragment is constructed, so a null application context throws here
     * rather than in onViewCreated.
     */
    private val myPreferences: MyPreferences? =
        AppModule.providePreferences(Application.getContext()!!)
    private var galleryAdapter: RestaurantGalleryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.alrovik.R.layout.fragment_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            galleryFeed.clear()
            // If the stored gallery is null, this throws before rvGallery is looked up. The second
            // block then fails on rvGallery!!, and the list is left without an adapter.
            galleryFeed.addAll(myPreferences!!.gallery!!)
            rvGallery = view.findViewById(com.alrovik.R.id.rvReviews)
            galleryAdapter = RestaurantGalleryAdapter(galleryFeed)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            rvGallery!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rvGallery!!.adapter = galleryAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
