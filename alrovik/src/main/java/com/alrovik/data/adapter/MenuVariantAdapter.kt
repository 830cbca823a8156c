/*
 * Lists a menu item's variants with a check box on each row. It ticks the variant whose id matches
 * a selected id, which is set through the companion object, and sends any tap on the row or the
 * box to the listener.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.data.model.Variant
import com.alrovik.databinding.MenuVariantItemBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application

/** The sizes of a menu item; the one with the selected id is ticked, a tap reports the variant. */
class MenuVariantAdapter(
    private val variants: ArrayList<Variant>,
    private val listener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<MenuVariantAdapter.Holder>() {
    companion object {
        /**
         * Held in the companion, so it is shared by every instance of this adapter and keeps its
         * value until it is set again.
         */
        private var selectedId: Int? = null

        fun setSelectedVariant(id: Int?) {
            selectedId = id
        }
    }

    class Holder(val binding: MenuVariantItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MenuVariantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val variant = variants[position]
        holder.binding.tvTitle.text =
            "${variant.sub_name} ${Application.currencySymbol ?: ""}${Application.format(variant.orginal_price)}"
        /**
         * Set on every bind so that a recycled holder loses a stale tick; the adapter itself never
         * changes the selection.
         */
        holder.binding.cbSelect.isChecked = variant.id == selectedId
        holder.binding.cbSelect.setOnClickListener { listener.onItemClick(position, variant) }
        holder.binding.root.setOnClickListener { listener.onItemClick(position, variant) }
    }

    override fun getItemCount() = variants.size
}
