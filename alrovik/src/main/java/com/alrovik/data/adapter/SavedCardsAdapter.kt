/*
 * Binds saved cards to rows that can be swiped. On every bind, each card is compared with the
 * stored default payment method from preferences to set the default tick and label. A tap on the
 * card body goes to onSelect, and a tap on the revealed delete area closes the row and goes to
 * onDelete.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.SavedCard
import com.alrovik.databinding.ItemSavedCardBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application

/**
 * The saved cards as rows: a tap makes the card the default (ticked, "default"), a swipe reveals the
 * delete action. [type] is the caller's list kind (0 = wallet); every kind shows the same rows.
 */
class SavedCardsAdapter(
    private val cards: ArrayList<SavedCard>,
    private val type: Int,
    private val onSelect: RecyclerViewItemClickListener,
    private val onDelete: RecyclerViewItemClickListener
) : RecyclerView.Adapter<SavedCardsAdapter.Holder>() {

    class Holder(val binding: ItemSavedCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSavedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = cards[position]
        val default = Application.myPreferences.defaultPaymentMethod
        // A card is the default only when a stored method exists, its type is "stripe" in any
        // letter case, and its card_id equals this card's id.
        val isDefault = default != null && default.type.equals("stripe", true) && default.card_id == card.id
        holder.binding.apply {
            // The row is closed without animation so that a recycled holder never starts open.
            swipeRevealLayout.close(false)
            // A null brand gives " **** 1234", which trim turns into "**** 1234".
            tvTitle.text = "${card.card_brand ?: ""} **** ${card.card_number}".trim()
            ivMethod.setImageResource(R.drawable.ic_method_card)
            ivSelect.setImageResource(if (isDefault) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
            tvDefault.visibility = if (isDefault) View.VISIBLE else View.GONE
            llCard.setOnClickListener { onSelect.onItemClick(holder.adapterPosition, card) }
            llDelete.setOnClickListener {
                swipeRevealLayout.close(true)
                onDelete.onItemClick(holder.adapterPosition, card)
            }
        }
    }
}
