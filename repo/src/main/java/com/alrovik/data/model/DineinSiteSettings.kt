package com.alrovik.data.model

/** One dine-in setting (key and value). */
class DineinSiteSettings(
    val key: String? = null,
    val value: String? = null
)
