package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Repository of the time slot screen, which is not part of this program; it only holds the API. */
class TimeSlotRepo @Inject constructor(val apiHelper: ApiHelper)
