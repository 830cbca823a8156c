package com.alrovik.data.model

/** A customer's review of a restaurant. */
class Review(
    val id: Int = 0,
    val restaurant_id: Int = 0,
    val customer_name: String? = null,
    val rating: Float = 0f,
    val message: String? = null,
    val review_date: String? = null,
    val restaurant_reply: String? = null
)
