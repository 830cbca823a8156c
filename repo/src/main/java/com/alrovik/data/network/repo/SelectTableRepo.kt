/*
 * Fetches the tables of one business through ApiHelper.fetch, passing the status filter through
 * unchanged.
 */
package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Dine-in tables of a business. */
class SelectTableRepo @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun getTables(status: String, businessId: String) = apiHelper.fetch { getTables(status, businessId) }
}
