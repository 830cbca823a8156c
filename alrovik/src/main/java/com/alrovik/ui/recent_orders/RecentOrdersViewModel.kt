/*
 * Loads a customer's previous orders at one restaurant, a page at a time, for the recent orders
 * sheet. Each state, loading and then the repository result, is wrapped in an Event, so an
 * observer using EventObserver acts on it once.
 */
package com.alrovik.ui.recent_orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.OrderHistoryResponce
import com.alrovik.data.network.repo.RecentOrdersRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RecentOrdersViewModel @Inject constructor(private val recentOrdersRepo: RecentOrdersRepo) :
    BaseViewModel<RecentOrdersNavigator>() {
    private val getPreviousOrders = MutableLiveData<Event<Resource<OrderHistoryResponce>>>()
    val lvGetPreviousOrders: LiveData<Event<Resource<OrderHistoryResponce>>> = getPreviousOrders

    fun executeGetPreviousOrders(customerId: String, restaurantId: String, page: String, perPage: String, status: String) {
        // Wrapping in Event means a view re-subscribing after recreation does not handle an old
        // loading or result again.
        getPreviousOrders.value = Event(Resource.loading())
        viewModelScope.launch {
            // page, perPage and status are passed through as strings unchanged.
            getPreviousOrders.value = Event(recentOrdersRepo.getPreviousOrders(customerId, restaurantId, page, perPage, status))
        }
    }
}
