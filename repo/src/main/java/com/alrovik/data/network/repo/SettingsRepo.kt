/*
 * Wraps the online cart and account deletions in ApiHelper.fetch; the two are separate calls and
 * neither runs the other.
 */
package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Calls of the settings screen. */
class SettingsRepo @Inject constructor(private val apiHelper: ApiHelper) {
    suspend fun deleteCartOnline() = apiHelper.fetch { deleteCartOnline() }

    suspend fun deleteAccount(customerId: String) = apiHelper.fetch { deleteAccount(customerId) }
}
