package com.alrovik.data.model

/** A payment method a restaurant lists, with whether the Android app offers it ("y"). */
class RestaurantPaymentMethod(
    val payment_method_name: String? = null,
    val android_status: String? = null
)
