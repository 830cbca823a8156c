package com.alrovik.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One basket row: a menu item in one size, with its add-ons, quantity and total. */
@Entity(tableName = "cart_items")
open class CartItem {
    /**
     * With autoGenerate, a row_id of 0 counts as unset, so Room assigns a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var row_id: Int = 0
    var quantity: Int = 1
    var menu_price: Float = 0f
    var menu_id: Int = 0
    var id: Int = 0
    var menu_name: String? = null
    var menu_size: String? = null
    var res_id: Int = 0
    var menu_type: String? = null
    var addon_name: String? = null
    var addon_price: Float = 0f
    var total: Float = 0f
    var mainAddons: String? = null
}
