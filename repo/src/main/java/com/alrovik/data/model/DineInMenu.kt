package com.alrovik.data.model

/** A dine-in menu product with its price per order type. */
class DineInMenu(
    val price: Float = 0f,
    val delivery_price: Float = 0f,
    val takeaway_price: Float = 0f,
    val waiting_price: Float = 0f,
    val is_banquet: Boolean = false
)
