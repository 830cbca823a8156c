package com.alrovik.data.model

/** A restaurant with its business and the payment methods it accepts. */
class BusinessRestaurant(
    val id: Int = 0,
    val restaurant_name: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val opening_hours: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val delivery_radius: Float = 0f,
    val business: Business? = null,
    val average_rating: Float? = null,
    val total_reviews: Int? = null,
    val payment_methods: List<RestaurantPaymentMethod>? = null
)
