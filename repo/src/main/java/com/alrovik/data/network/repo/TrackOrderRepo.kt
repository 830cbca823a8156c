package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Repository of the order tracking screen, which is not part of this program; it only holds the API. */
class TrackOrderRepo @Inject constructor(val apiHelper: ApiHelper)
