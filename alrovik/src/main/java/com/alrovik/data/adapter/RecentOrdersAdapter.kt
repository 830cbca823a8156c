/*
 * Binds order history entries to rows that show the number, date and status, and passes the tapped
 * order with its position to the listener. The list is held by reference, so the caller's changes
 * show once the adapter is notified.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.data.model.OrderHistory
import com.alrovik.databinding.ItemChatOrderBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener

/** Past orders (number, date, status); a tap hands the order to the listener. */
class RecentOrdersAdapter(
    private val orders: ArrayList<OrderHistory>,
    private val listener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<RecentOrdersAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemChatOrderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemChatOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        holder.binding.tvTitle.text = order.order_number
        holder.binding.tvOrderDate.text = order.order_date
        holder.binding.tvOrderStatus.text = order.order_status
        /**
         * The index is read at tap time, so the reported order matches the row even if the list
         * has shifted since binding.
         */
        holder.binding.root.setOnClickListener { listener.onItemClick(holder.adapterPosition, orders[holder.adapterPosition]) }
    }

    override fun getItemCount() = orders.size
}
