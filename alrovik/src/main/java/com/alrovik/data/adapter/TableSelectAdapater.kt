/*
 * Lists tables with a check box on each row, checks the row whose id equals a selected id held in
 * the companion object, and reports row taps to the listener.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.data.model.Tables
import com.alrovik.databinding.SelectTableItemBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener

/** Tables to choose from; the row of the selected table id is checked. */
class TableSelectAdapater(
    private val tables: ArrayList<Tables>,
    private val listener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<TableSelectAdapater.ViewHolder>() {

    companion object {
        /**
         * This companion state is shared by all instances, and the tick moves only when rows are
         * bound again.
         */
        private var selectedTableId: Int? = null

        fun setSelectedTable(id: Int?) {
            selectedTableId = id
        }
    }

    class ViewHolder(val binding: SelectTableItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SelectTableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val table = tables[position]
        holder.binding.tvTableName.text = table.table_name
        /**
         * A table with a null id is never checked, even while no table is selected.
         */
        holder.binding.cbSelect.isChecked = table.id != null && table.id == selectedTableId
        /**
         * Not clickable, so the box cannot toggle itself; its state changes only through binding.
         */
        holder.binding.cbSelect.isClickable = false
        holder.binding.cvTables.setOnClickListener { listener.onItemClick(holder.adapterPosition, tables[holder.adapterPosition]) }
    }

    override fun getItemCount() = tables.size
}
