package com.alrovik.data.model

/** An add-on with its price per order type. */
class Addon(
    val price: Float = 0f,
    val delivery_price: Float = 0f,
    val takeaway_price: Float = 0f
)
