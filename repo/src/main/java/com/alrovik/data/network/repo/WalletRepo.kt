/*
 * Passes the card calls to ApiHelper.fetch unchanged; only createPaymentIntent reshapes its
 * result.
 */
package com.alrovik.data.network.repo

import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.network.ApiHelper
import org.json.JSONObject
import javax.inject.Inject

/** Saved cards of a customer and the payment intents paid with them. */
class WalletRepo @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun getCards(customerId: String, status: String) = apiHelper.fetch { getCards(customerId, status) }

    suspend fun deleteCard(cardId: String) = apiHelper.fetch { deleteCard(cardId) }

    suspend fun saveCard(params: Map<String, String>) = apiHelper.fetch { saveCard(params) }

    /**
     * The Gson JsonObject is serialized with toString and parsed again as an org.json JSONObject,
     * keeping status and message; an error Resource has null data, so no parsing happens then.
     */
    suspend fun createPaymentIntent(params: Map<String, String>): Resource<JSONObject> =
        apiHelper.fetch { createPaymentIntent(params) }.let { Resource(it.status, it.data?.let { json -> JSONObject(json.toString()) }, it.message) }
}
