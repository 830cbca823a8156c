package com.alrovik.data.network.repo

import com.alrovik.data.network.ApiHelper
import javax.inject.Inject

/** Repository of the voucher list screen, which is not part of this program; it only holds the API. */
class VoucherListRepo @Inject constructor(val apiHelper: ApiHelper)
