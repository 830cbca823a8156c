/*
 * Sends the customer's fcm_token through ApiHelper.fetch; the answer is a Resource, with failures
 * as its error message.
 */
package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Calls of the app shell. */
class MainRepo @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun updateToken(customerId: String, fcmToken: String) = apiHelper.fetch { updateToken(customerId, fcmToken) }
}
