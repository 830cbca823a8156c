package com.alrovik.data.model

/** A dine-in table with its status (vacant or occupied). */
class Tables(
    val id: Int? = null,
    val table_name: String? = null,
    val status: String? = null,
    val business_id: Int = 0
)
