package com.alrovik.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.adapter.RestaurantReviewsAdapter
import com.alrovik.data.local.data_source.Status

/** The Reviews tab: the rating and review count Info published, and the restaurant's reviews from the server. */
class RestaurantReviewsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_reviews, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.llRating).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvAverageRating).text = (Info.average_rating ?: 0f).toString()
        view.findViewById<TextView>(R.id.tvTotalReviews).text = "${Info.total_reviews ?: 0} reviews"
        // The last restaurant's reviews are not shown while this one's load.
        Info.reviews.clear()
        val adapter = RestaurantReviewsAdapter(Info.reviews)
        val rvReviews = view.findViewById<RecyclerView>(R.id.rvReviews)
        rvReviews.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvReviews.adapter = adapter
        // The view model is Info's, so the reviews survive paging between the tabs.
        val infoViewModel = (requireParentFragment() as Info).getViewModel()
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view. A new view
        // observes again and gets the last value at once.
        infoViewModel.lvGetReviews.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                Info.reviews.clear()
                Info.reviews.addAll(it.data.orEmpty())
                adapter.notifyDataSetChanged()
            }
        }
        // A null id skips the fetch and leaves the list empty. Every new view fetches again.
        Info.restaurantID?.let { infoViewModel.executeGetReviews(it) }
    }
}
