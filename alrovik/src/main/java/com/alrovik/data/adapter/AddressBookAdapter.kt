/*
 * Binds saved addresses into rows and sends row, edit and delete taps to three lambdas from the
 * caller. On every bind, each row reads the current address from the app's preferences to decide
 * whether to show the default mark.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.Address
import com.alrovik.ui.base.Application

/** Rows of the address book; the current address carries the default mark. Each lambda gets (position, address). */
class AddressBookAdapter(
    private val addresses: ArrayList<Address>,
    private val onSelect: (Int, Any?) -> Unit,
    private val onEdit: (Int, Any?) -> Unit,
    private val onDelete: (Int, Any?) -> Unit
) : RecyclerView.Adapter<AddressBookAdapter.Holder>() {

    /**
     * Looks its views up once per holder, so the layout must contain all five ids.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvAddress: TextView = view.findViewById(R.id.tvAddress)
        val tvDefault: View = view.findViewById(R.id.tvDefault)
        val tvEdit: View = view.findViewById(R.id.tvEdit)
        val tvDelete: View = view.findViewById(R.id.tvDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_address_book, parent, false))

    override fun getItemCount() = addresses.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = addresses[position]
        holder.tvTitle.text = address.title
        // Null or empty parts are dropped, so flat "12", address "High St" and zipcode "" give
        // "12, High St".
        holder.tvAddress.text = listOf(address.flat_no, address.address, address.zipcode).filter { !it.isNullOrEmpty() }.joinToString(", ")
        holder.tvDefault.visibility =
            if (Application.myPreferences.currentAddress?.id == address.id) View.VISIBLE else View.GONE
        // The position is read at tap time, so it follows any moves since binding, and it is
        // RecyclerView.NO_POSITION for a row that is being removed.
        holder.itemView.setOnClickListener { onSelect(holder.adapterPosition, address) }
        holder.tvEdit.setOnClickListener { onEdit(holder.adapterPosition, address) }
        holder.tvDelete.setOnClickListener { onDelete(holder.adapterPosition, address) }
    }
}
