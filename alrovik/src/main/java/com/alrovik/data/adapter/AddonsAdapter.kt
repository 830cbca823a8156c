/*
 * Shows one mixed list of add-on groups, group headings and sub add-ons in a RecyclerView. The
 * class of each feed entry sets the row type, which chooses the binding to inflate and the branch
 * taken in onBindViewHolder. A tap changes the selection flags on the shared model objects and
 * passes the row to the listener. Redrawing is left to whatever code updates the adapter.
 */
package com.alrovik.data.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alrovik.R
import com.alrovik.data.model.Header
import com.alrovik.data.model.MainAddOn
import com.alrovik.data.model.SubAddOn
import com.alrovik.databinding.ItemAddonHeaderBinding
import com.alrovik.databinding.ItemSubaddonBinding
import com.alrovik.databinding.MenuAddonItemBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application

/** Add-on groups, the heading of an opened group and its add-ons; a tap flips `selected` and reports the row. */
class AddonsAdapter(
    private val feed: ArrayList<Any>,
    private val listener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<AddonsAdapter.Holder>() {
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any entry that is neither a MainAddOn nor a Header gets type 2, and the bind step then casts
     * it to SubAddOn.
     */
    override fun getItemViewType(position: Int) = when (feed[position]) {
        is MainAddOn -> 0
        is Header -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                0 -> MenuAddonItemBinding.inflate(inflater, parent, false)
                1 -> ItemAddonHeaderBinding.inflate(inflater, parent, false)
                else -> ItemSubaddonBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val binding = holder.binding) {
            is MenuAddonItemBinding -> {
                val addon = feed[position] as MainAddOn
                binding.tvTitle.text = addon.mainaddons_name
                binding.ivSelect.setImageResource(if (addon.selected) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
                binding.root.setOnClickListener {
                    // Only the model is flipped here; the radio image changes the next time this
                    // row is bound.
                    addon.selected = !addon.selected
                    listener.onItemClick(position, addon)
                }
            }
            is ItemAddonHeaderBinding -> binding.tvTitle.text = (feed[position] as Header).title
            is ItemSubaddonBinding -> {
                val sub = feed[position] as SubAddOn
                binding.tvSubAddon.text = sub.subaddons_name
                // A missing currency symbol shows as an empty prefix before the formatted price.
                binding.tvPrice.text = "${Application.currencySymbol ?: ""}${Application.format(sub.subaddons_price)}"
                // The background is set in both states because a recycled holder keeps the last
                // colour it had.
                binding.llAddon.setBackgroundColor(if (sub.selected) Color.LTGRAY else Color.TRANSPARENT)
                binding.root.setOnClickListener {
                    sub.selected = !sub.selected
                    // Both flags stay equal after every tap on this row.
                    sub.selectedForView = sub.selected
                    listener.onItemClick(position, sub)
                }
            }
        }
    }

    override fun getItemCount() = feed.size
}
