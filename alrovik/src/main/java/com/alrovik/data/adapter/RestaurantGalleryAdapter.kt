/*
 * Loads each gallery entry's URL into an image view with Glide and shows a play mark on entries
 * flagged as video.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.data.model.RestaurantGallery
import com.alrovik.databinding.ItemGalleryViewBinding
import com.bumptech.glide.Glide

/** The restaurant's gallery: each image or video frame, videos with a play mark. */
class RestaurantGalleryAdapter(private val gallery: ArrayList<RestaurantGallery>) :
    RecyclerView.Adapter<RestaurantGalleryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGalleryViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemGalleryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = gallery[position]
        /**
         * Loading into a recycled ImageView replaces any earlier request for that view, so a late
         * image from a previous row does not appear.
         */
        Glide.with(holder.binding.ivImage).load(item.url).into(holder.binding.ivImage)
        /**
         * Set both ways because holders are reused.
         */
        holder.binding.ivPlay.visibility = if (item.isVideo) View.VISIBLE else View.GONE
    }

    override fun getItemCount() = gallery.size
}
