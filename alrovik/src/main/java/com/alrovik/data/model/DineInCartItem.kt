package com.alrovik.data.model

import androidx.room.Entity

/** One dine-in basket row, with the fields of a [CartItem]. */
@Entity(tableName = "dinein_cart_items")
class DineInCartItem : CartItem()
