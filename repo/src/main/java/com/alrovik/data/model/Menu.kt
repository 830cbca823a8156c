package com.alrovik.data.model

/** A menu item with its sizes (variants); the price of each size is lowered by productPercentage %. */
class Menu(
    val id: Int = 0,
    val restaurant_id: Int = 0,
    val menu_name: String? = null,
    val menu_description: String? = null,
    val menu_type: String? = null,
    val menu_image: String? = null,
    val image_url: String? = null,
    val showImage: Boolean = false,
    val productPercentage: Float = 0f,
    val variants: ArrayList<Variant>? = null,
    var menu_details: ArrayList<Variant>? = null,
    var dinein_menu_details: ArrayList<Variant>? = null
)
