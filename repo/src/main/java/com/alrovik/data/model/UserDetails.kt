package com.alrovik.data.model

/** The signed-in customer. */
class UserDetails(
    val id: Int = 0,
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,
    val token: String? = null
)
