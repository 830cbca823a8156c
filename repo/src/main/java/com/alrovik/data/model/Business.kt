package com.alrovik.data.model

/** The business that runs a restaurant. */
class Business(
    val id: Int = 0,
    val business_name: String? = null,
    val connect_service: Boolean = false
)
