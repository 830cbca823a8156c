/*
 * Backs the new-address form: postcode search, saving, updating and listing addresses, each with
 * its own LiveData of Resource. Every execute call sets loading synchronously, then sets the
 * repository's answer from a viewModelScope coroutine. Save and update first pass the form map
 * through fields, so the repository never sees null values.
 */
package com.alrovik.ui.address_dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Address
import com.alrovik.data.model.Postcode
import com.alrovik.data.network.repo.AddressRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NewAddressViewModel @Inject constructor(private val addressRepo: AddressRepo) : BaseViewModel<AddressNavigator>() {
    private val getPostcode = MutableLiveData<Resource<Postcode>>()
    val lvGetPostcode: LiveData<Resource<Postcode>> = getPostcode
    private val saveAddress = MutableLiveData<Resource<Address?>>()
    val lvSaveAddress: LiveData<Resource<Address?>> = saveAddress
    private val updateAddress = MutableLiveData<Resource<Address?>>()
    val lvUpdateAddress: LiveData<Resource<Address?>> = updateAddress
    private val getAddressList = MutableLiveData<Resource<ArrayList<Address>>>()
    val lvGetAddressList: LiveData<Resource<ArrayList<Address>>> = getAddressList

    fun executeSearchPostcode(postcode: String) {
        getPostcode.value = Resource.loading()
        viewModelScope.launch { getPostcode.value = addressRepo.searchPostcode(postcode) }
    }

    /**
     * The map is only read, never changed; the repository gets a new map built from it.
     */
    fun executeSaveAddress(map: MutableMap<String, String?>) {
        saveAddress.value = Resource.loading()
        // fields drops only null values, so an empty string is kept: {line1="5 Mill Rd",
        // flat=null} is sent as {line1="5 Mill Rd"}, and the !! cannot fail after the filter.
        viewModelScope.launch { saveAddress.value = addressRepo.saveAddress(fields(map)) }
    }

    fun executeUpdateAddress(addressBookId: String, map: MutableMap<String, String?>) {
        updateAddress.value = Resource.loading()
        // The same null filtering as a save applies, with the address book id passed alongside the
        // fields.
        viewModelScope.launch { updateAddress.value = addressRepo.updateAddress(addressBookId, fields(map)) }
    }

    fun executeGetAddressList(userId: String, restaurantId: String, status: String) {
        getAddressList.value = Resource.loading()
        viewModelScope.launch { getAddressList.value = addressRepo.getAddressList(userId, restaurantId, status) }
    }

    /** Form fields without the empty ones (a form field cannot carry null). */
    private fun fields(map: Map<String, String?>): Map<String, String> =
        map.entries.filter { it.value != null }.associate { it.key to it.value!! }
}
