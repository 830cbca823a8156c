/*
 * Passes each address-book call and the postcode lookup straight to ApiHelper.fetch, so every
 * method returns a Resource rather than throwing on HTTP or connection failures.
 */
package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** The address book of a customer. */
class AddressRepo @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun getAddressList(customerId: String, restaurantId: String, status: String) =
        apiHelper.fetch { getAddressList(customerId, restaurantId, status) }

    /**
     * params go out as form fields unchanged; nothing here checks them.
     */
    suspend fun saveAddress(params: Map<String, String>) = apiHelper.fetch { saveAddress(params) }

    suspend fun updateAddress(addressBookId: String, params: Map<String, String>) =
        apiHelper.fetch { updateAddress(addressBookId, params) }

    suspend fun deleteAddress(addressId: String) = apiHelper.fetch { deleteAddress(addressId) }

    suspend fun searchPostcode(postcode: String) = apiHelper.fetch { searchPostcode(postcode) }
}
