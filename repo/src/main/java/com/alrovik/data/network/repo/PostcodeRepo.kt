/*
 * Wraps three independent calls in ApiHelper.fetch; searchPostcode repeats the AddressRepo call of
 * the same name against the same endpoint.
 */
package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Postcode lookup, gallery and site settings. */
class PostcodeRepo @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun searchPostcode(postcode: String) = apiHelper.fetch { searchPostcode(postcode) }

    suspend fun getGallery(restaurantId: String) = apiHelper.fetch { getGallery(restaurantId) }

    suspend fun getSiteSettings() = apiHelper.fetch { getSiteSettings() }
}
