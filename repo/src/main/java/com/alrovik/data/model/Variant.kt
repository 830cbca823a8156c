package com.alrovik.data.model

/** One size of a menu item with its price and add-ons. */
class Variant(
    val id: Int = 0,
    val menu_id: Int = 0,
    val sub_name: String? = null,
    val orginal_price: Float = 0f,
    val main_addons: ArrayList<MainAddOn>? = null
)
