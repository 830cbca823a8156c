package com.alrovik.data.model

/** One dine-in payment method and whether it is enabled. */
class DineinPaymentMethods(
    val name: String? = null,
    val status: String? = null
)
