/*
 * Loads and deletes addresses through AddressRepo and exposes each outcome as a Resource on
 * read-only LiveData. Each call first sets loading, then replaces it with the repository's result
 * from a coroutine in viewModelScope.
 */
package com.alrovik.ui.address_dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Address
import com.alrovik.data.network.repo.AddressRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AddressViewModel @Inject constructor(private val addressRepo: AddressRepo) : BaseViewModel<AddressNavigator>() {
    private val getAddressList = MutableLiveData<Resource<ArrayList<Address>>>()
    val lvGetAddressList: LiveData<Resource<ArrayList<Address>>> = getAddressList
    private val deleteAddress = MutableLiveData<Resource<*>>()
    val lvDeleteAddress: LiveData<Resource<*>> = deleteAddress

    fun executeGetAddressList(userId: String, restaurantId: String, status: String) {
        getAddressList.value = Resource.loading()
        // Overlapping calls each launch their own coroutine, so the last one to finish decides the
        // final value; clearing the view model cancels any that are still running.
        viewModelScope.launch { getAddressList.value = addressRepo.getAddressList(userId, restaurantId, status) }
    }

    fun executeDeleteAddress(addressId: String) {
        deleteAddress.value = Resource.loading<Any>()
        viewModelScope.launch { deleteAddress.value = addressRepo.deleteAddress(addressId) }
    }
}
