/*
 * Wraps the reviews call in ApiHelper.fetch, so failures arrive as an error Resource.
 */
package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Reviews of a restaurant. */
class InfoRepo @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun getReviews(restaurantId: String) = apiHelper.fetch { getReviews(restaurantId) }
}
