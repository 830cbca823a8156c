/*
 * Shows the signed-in user's previous orders in a bottom sheet, lets the user filter them by order
 * number, and opens the chat screen for a tapped order. setupUI requests the orders and binds the
 * adapter to searchedOrders. The observer on lvGetPreviousOrders then fills both lists on success.
 * The search listeners rebuild searchedOrders from orders through searchOrder. The adapter keeps
 * the same searchedOrders instance throughout, so every update clears and refills that list in
 * place and then calls notifyDataSetChanged.
 */
package com.alrovik.ui.recent_orders

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.alrovik.BR
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.RecentOrdersAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.OrderHistory
import com.alrovik.databinding.FragmentRecentOrdersBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseBottomSheet
import com.alrovik.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class RecentOrders : Hilt_RecentOrders<FragmentRecentOrdersBinding, RecentOrdersViewModel>(), RecentOrdersNavigator {
    /**
     * Assigned in setupUI; the key and text listeners dereference it with !!, while the observer
     * uses a safe call.
     */
    private var orderHistoryAdapter: RecentOrdersAdapter? = null
    /**
     * Full result of the last successful load; it is the only source that searchOrder filters and
     * is never bound to the view directly.
     */
    private val orders: ArrayList<OrderHistory> = ArrayList()
    /**
     * The list the adapter displays; it is mutated in place and never reassigned.
     */
    private val searchedOrders: ArrayList<OrderHistory> = ArrayList()
    private val recentOrdersViewModel: RecentOrdersViewModel by viewModels()

    override val bindingVariable: Int
        get() = BR.recentOrdersViewModel
    override val layoutId: Int
        get() = R.layout.fragment_recent_orders

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs when the sheet is shown, because the design_bottom_sheet frame is
        // found inside the dialog at that point; if it is not found, the sheet keeps its default
        // state.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Expanding the sheet fully shows the list at full height instead of the collapsed
                // peek height.
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun setupUI() {
        fetchOrders()
        setListerners()

        // Tint the whole loading animation with the app colour resource
        viewDataBinding!!.lodingView
                .addValueCallback(
                        KeyPath("**"),
                        LottieProperty.COLOR_FILTER
                ) { frame: LottieFrameInfo<ColorFilter?>? ->
                    PorterDuffColorFilter(
                            ContextCompat.getColor(requireActivity(), R.color.app_blue),
                            PorterDuff.Mode.SRC_ATOP
                    )
                }

        // Each tapped OrderHistory is serialized to JSON with Gson and passed as the string
        // navigation argument.
        orderHistoryAdapter = RecentOrdersAdapter(searchedOrders, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                try {
                    if (data is OrderHistory)
                        findNavController().navigate(RecentOrdersDirections.actionRecentOrderToResChat(Gson().toJson(data)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The sheet is dismissed after every tap, even when data is not an OrderHistory or
                // navigation throws.
                dismiss()
            }
        })
        viewDataBinding!!.rvRecentOrders.adapter = orderHistoryAdapter
        viewDataBinding!!.rvRecentOrders.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    private fun setListerners() {
        // Only the key-down of Back and Enter is handled and consumed, hiding the keyboard; key-ups
        // and typing keys go on to the field.
        viewDataBinding!!.etSearch.setOnKeyListener(OnKeyListener { view: View?, keyCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) return@OnKeyListener false
            // A Back key-down in the field goes to the activity's back handling, so the field does
            // not swallow it.
            if (event.keyCode ==
                    KeyEvent.KEYCODE_BACK
            ) {
                requireActivity().onBackPressed()
            } else if (event.keyCode ==
                    KeyEvent.KEYCODE_ENTER
            ) {
                // Enter applies the same filter as the text watcher, so the result matches what
                // typing would already show.
                searchedOrders.clear()
                searchedOrders.addAll(searchOrder())
                orderHistoryAdapter!!.notifyDataSetChanged()
            } else return@OnKeyListener false
            // The keyboard is hidden only for Back and Enter, since every other key returned false
            // above.
            if (activity != null) CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etSearch)
            true
        })
        viewDataBinding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs after every edit, including clearing the field; an empty field puts the full
            // orders list back.
            override fun afterTextChanged(editable: Editable) {
                searchedOrders.clear()
                searchedOrders.addAll(searchOrder())
                orderHistoryAdapter!!.notifyDataSetChanged()
            }
        })
    }

    /**
     * A non-empty field keeps only orders whose non-null order_number contains the trimmed text,
     * matched case-sensitively. For example, "12" matches "A1203" and "9912" but not "1-2". Text
     * of only spaces is non-empty but trims to "", which every order number contains, so that case
     * keeps every order except those with a null number.
     */
    private fun searchOrder(): ArrayList<OrderHistory> {
        if (viewDataBinding!!.etSearch.text.toString().isNotEmpty()) {
            val orderList = ArrayList<OrderHistory>()
            for (order in orders) {
                if (order.order_number != null && order.order_number!!.contains(viewDataBinding!!.etSearch.text.toString().trim())) {
                    orderList.add(order)
                }
            }
            return orderList
        }
        // Returns the orders list itself; callers copy it into searchedOrders with addAll, so the
        // two lists stay separate.
        return orders
    }

    private fun fetchOrders() {
        // With no logged-in user, the safe call followed by toString sends the string "null" as
        // the user id.
        recentOrdersViewModel.executeGetPreviousOrders(myPreferences.loggedInUserDetails?.id.toString(), Application.RESTAURANT_ID.toString(), "1", "20", "1")
    }


    /**
     * LOADING shows the tinted animation. SUCCESS and ERROR hide it, and each hide is guarded by
     * an activity check.
     */
    override fun setupObserver() {
        recentOrdersViewModel.lvGetPreviousOrders.observe(this,
                EventObserver {
                    when (it.status) {
                        Status.LOADING -> {
                            requireActivity().runOnUiThread { viewDataBinding!!.lodingView.visibility = View.VISIBLE }
                        }
                        Status.SUCCESS -> {
                            if (activity != null) {
                                requireActivity().runOnUiThread { viewDataBinding!!.lodingView.visibility = View.GONE }
                            }
                            // The new data replaces the displayed list without reapplying the
                            // current search text, so a filter already typed in the field takes
                            // effect only on the next edit or Enter.
                            searchedOrders.clear()
                            searchedOrders.addAll(it.data!!.orderhistory)
                            orders.clear()
                            orders.addAll(searchedOrders)
                            orderHistoryAdapter?.notifyDataSetChanged()

                            if (activity != null) {
                                requireActivity().runOnUiThread {
                                    // The recent-orders header is hidden when the load returned no
                                    // orders.
                                    if (orders.size == 0) {
                                        viewDataBinding!!.tvRecentOrders.visibility = View.GONE
                                    } else {
                                        viewDataBinding!!.tvRecentOrders.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {
                            if (activity != null) {
                                requireActivity().runOnUiThread { viewDataBinding!!.lodingView.visibility = View.GONE }
                            }
                        }
                        else -> {}
                    }
                })
    }

    /**
     * Every access sets this fragment as the view model's navigator before returning the same
     * view-model instance.
     */
    override val viewModel: RecentOrdersViewModel
        get() {
            recentOrdersViewModel.navigator = this
            return recentOrdersViewModel
        }
}
