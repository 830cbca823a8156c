package com.alrovik.data.model

/** Total price and number of items of a basket. */
class CartSummary(val total: Float, val items: Int)
