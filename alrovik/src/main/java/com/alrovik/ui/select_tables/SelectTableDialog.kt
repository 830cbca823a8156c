/*
 * Shows a dialog that lets the user pick one vacant table and sends the choice back through the
 * activity's fragment manager under the "select_table" key. setupUI tints the loading animation
 * and attaches the adapter to the tables list. It then either parses a JSON list from the "tables"
 * argument or asks the view model to fetch tables, whose result the observer appends to
 * tablesArrayList. updateViews copies the vacant entries into tables for display. Confirm returns
 * the selected table as JSON and cancel returns a null string, and both reset the adapter's
 * class-level selection.
 */
package com.alrovik.ui.select_tables

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.data.adapter.TableSelectAdapater
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Tables
import com.alrovik.databinding.DialogSelectTablesBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.BaseDialogFragment
import com.alrovik.utils.EventObserver
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class SelectTableDialog :
    Hilt_SelectTableDialog<DialogSelectTablesBinding, SelectTableViewModel>(),
    SelectTableNavigator {
    /**
     * Backing list of the adapter, holding only vacant tables; setUpAdapters passes this same
     * instance, so changing it and calling notifyDataSetChanged refreshes the rows.
     */
    private val tables: ArrayList<Tables> = ArrayList()
    /**
     * Every table received, from the arguments or the fetch, before filtering by status.
     */
    val tablesArrayList: ArrayList<Tables> = ArrayList()
    private val mViewModel: SelectTableViewModel by viewModels()
    private var tableAdapter: TableSelectAdapater? = null
    private var selectedTable: Tables? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_tables
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): SelectTableViewModel {
        // The navigator is attached whenever the view model is handed out, so button clicks reach
        // this dialog.
        mViewModel.setNavigator(this)
        return mViewModel
    }

    override fun setupUI() {
        // The "**" key path matches every layer, so the whole animation is drawn in app_blue.
        viewDataBinding!!.loadingAnim.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(ContextCompat.getColor(requireActivity(), R.color.app_blue), PorterDuff.Mode.SRC_ATOP) }
        // The adapter must exist before updateViews calls notifyDataSetChanged on it.
        setUpAdapters()
        val listType = object : TypeToken<ArrayList<Tables>>() {}.type
        // The argument is parsed only when non-empty; otherwise tablesArrayList stays empty and
        // the tables are fetched instead.
        if (requireArguments().getString("tables")
                .toNonNullString() != ""
        ) {
            tablesArrayList.clear()
            tablesArrayList.addAll(Gson().fromJson(requireArguments().getString("tables"), listType))
        }
        if (tablesArrayList.size > 0) {
            updateViews()
        } else {
            fetchTables()
        }
    }

    private fun updateViews() {
        // Only vacant tables are offered for selection
        if (tablesArrayList.size > 0) {
            tablesArrayList.forEach {
                if (it.status.equals("Vacant", true)) {
                    tables.add(it)
                }
            }
        }
        if (activity != null) {
            requireActivity().runOnUiThread {
                // With no vacant table, the no-data view is shown instead of an empty list.
                if (tables.size == 0) {
                    viewDataBinding!!.llNoData.visibility = View.VISIBLE
                } else {
                    viewDataBinding!!.llNoData.visibility = View.GONE
                }
                tableAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun fetchTables() {
        // The current restaurant detail and its business must be non-null, or the !! operators
        // throw.
        mViewModel.executeGetTablesList("1", myPreferences.currentRestaurantDetail!!.business!!.id.toString())
    }

    private fun setUpAdapters() {
        tableAdapter = TableSelectAdapater(tables, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                try {
                    val table: Tables? = data as Tables?
                    selectedTable = table
                    // The id is stored on the adapter class rather than this instance, so it stays
                    // set until confirm or cancel resets it to null. The refresh redraws the
                    // highlighted row.
                    TableSelectAdapater.setSelectedTable(table!!.id)
                    tableAdapter!!.notifyDataSetChanged()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        })
        viewDataBinding!!.rvTables.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.rvTables.adapter = tableAdapter
    }

    override fun setupObserver() {
        // LOADING shows the loader, SUCCESS loads the data, and every other status hides the
        // loader and shows a toast.
        mViewModel.lvGetDineInTablesList.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.llLoading.visibility = View.VISIBLE
                    }
                }
                Status.SUCCESS -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.llLoading.visibility = View.GONE
                    }
                    try {
                        tables.clear()
                        // New rows are appended to tablesArrayList without clearing it, while
                        // tables is rebuilt from scratch by updateViews.
                        tablesArrayList.addAll(it.data!!)
                        updateViews()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    try {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.llLoading.visibility = View.GONE
                            // Decides from whatever is already in tables, so tables loaded from
                            // the arguments still show.
                            if (tables.size == 0) {
                                viewDataBinding!!.llNoData.visibility = View.VISIBLE
                            } else {
                                viewDataBinding!!.llNoData.visibility = View.GONE
                            }
                        }
                        showToast(it.message, requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    override fun btnCancelClick() {
        try {
            val result = Bundle()
            // A null value tells the result listener that no table was chosen.
            result.putString("selectedTable", null)
            requireActivity().supportFragmentManager.setFragmentResult("select_table", result)
            TableSelectAdapater.setSelectedTable(null)
            tableAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismiss()
    }

    override fun btnConfirmClick() {
        try {
            // With no vacant tables, confirm just closes the dialog without a result. With tables
            // but no selection, it shows a toast and the dialog stays open.
            if (tables.size > 0) {
                if (selectedTable != null){
                    val result = Bundle()
                    // Serialized with Gson, the same way the "tables" argument is parsed.
                    result.putString("selectedTable", Gson().toJson(selectedTable))
                    requireActivity().supportFragmentManager.setFragmentResult("select_table", result)
                    TableSelectAdapater.setSelectedTable(null)
                    tableAdapter!!.notifyDataSetChanged()
                    dismiss()
                }else{
                    showToast("Please select a table",requireActivity())
                }
            } else {
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
