package com.alrovik.data.model

/** A card saved for a customer (last four digits only). */
class SavedCard(
    val id: Int = 0,
    val card_number: String? = null,
    val card_holder: String? = null,
    val stripe_customer_id: String? = null,
    val stripe_token_id: String? = null,
    val card_brand: String? = null,
    val exp_month: String? = null,
    val exp_year: String? = null
)
