package com.alrovik.data.model

/** One add-on of a group, with its price. */
class SubAddOn(
    val id: Int = 0,
    val mainaddons_id: Int = 0,
    val subaddons_name: String? = null,
    val subaddons_price: Float = 0f,
    var selected: Boolean = false,
    var selectedForView: Boolean = false,
    var allSelected: Boolean = false
)
