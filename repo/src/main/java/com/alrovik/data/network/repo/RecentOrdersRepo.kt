/*
 * Fetches one page of previous orders through ApiHelper.fetch; page and per_page pass through as
 * text, and nothing here keeps track of the page.
 */
package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** A customer's previous orders. */
class RecentOrdersRepo @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun getPreviousOrders(customerId: String, restaurantId: String, page: String, perPage: String, status: String) =
        apiHelper.fetch { getPreviousOrders(customerId, restaurantId, page, perPage, status) }
}
