package com.alrovik.data.model

/** One past order. */
class OrderHistory(
    val id: Int = 0,
    val order_number: String? = null,
    val order_date: String? = null,
    val order_status: String? = null,
    val order_total: Float = 0f,
    val customer_id: Int = 0,
    val restaurant_id: Int = 0
)
