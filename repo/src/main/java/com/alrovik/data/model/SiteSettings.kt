package com.alrovik.data.model

/** Site-wide settings of the ordering service. */
class SiteSettings(
    val finance_stripe_publishkey: String = "",
    val site_currency: String? = null
)
