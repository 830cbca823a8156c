/*
 * Binds each review's author, date, star rating, text and restaurant reply into a row, and hides
 * the reply block when there is nothing to show.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.data.model.Review
import com.alrovik.databinding.RestaurantReviewItemBinding
import com.alrovik.utils.toNonNullString

/** A restaurant's reviews; the restaurant's reply row shows only when it replied. */
class RestaurantReviewsAdapter(private val reviews: ArrayList<Review>) :
    RecyclerView.Adapter<RestaurantReviewsAdapter.ViewHolder>() {

    class ViewHolder(val binding: RestaurantReviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RestaurantReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review = reviews[position]
        holder.binding.tvRatingUserName.text = review.customer_name
        holder.binding.tvReviewDate.text = review.review_date
        /**
         * The review's rating goes straight to the rating bar's star value, with no rounding here.
         */
        holder.binding.userRating.rating = review.rating
        holder.binding.tvReview.text = review.message
        holder.binding.tvRestaurantReply.text = review.restaurant_reply
        holder.binding.llRestaurantReply.visibility =
            if (review.restaurant_reply.toNonNullString().isBlank()) View.GONE else View.VISIBLE
    }

    override fun getItemCount() = reviews.size
}
