package com.alrovik.data.model

/** Result of a postcode lookup: the postcode with its coordinates and street parts. */
class Postcode(
    val post_code: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val street: String? = null,
    val dependent_locality: String? = null,
    val post_town: String? = null
)
