package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** One menu item with its variants and add-ons. */
class MenuRepo @Inject constructor(private val apiHelper: ApiHelper) {
    /**
     * The answer is a single Menu, not a list, and an unknown id comes back as an error Resource.
     */
    suspend fun getMenuItem(menuId: String) = apiHelper.fetch { getMenuItem(menuId) }
}
