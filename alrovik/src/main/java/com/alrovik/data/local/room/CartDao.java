package com.alrovik.data.local.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import com.alrovik.data.model.CartItem;
import com.alrovik.data.model.CartSummary;

/** The delivery/collection basket. */
@Dao
public interface CartDao {
    /**
     * IFNULL turns the NULL sums of an empty table into 0, so an empty basket reads total 0 and
     * items 0. items sums quantities, not rows: rows of 3 and 2 give 5.
     */
    @Query("SELECT IFNULL(SUM(total), 0) AS total, IFNULL(SUM(quantity), 0) AS items FROM cart_items")
    CartSummary getCartSummary();

    /** The row of a menu item in one size (no size and an empty size are the same). */
    @Query("SELECT * FROM cart_items WHERE menu_id = :menuId AND IFNULL(menu_size, '') = IFNULL(:size, '') LIMIT 1")
    CartItem getCartMenuItem(Integer menuId, String size);

    /**
     * addon_name is compared with '=', so a row whose addon_name is NULL never matches, unlike the
     * size lookup above.
     */
    @Query("SELECT * FROM cart_items WHERE menu_id = :menuId AND addon_name = :addonName LIMIT 1")
    CartItem getCartAddonMenuItem(Integer menuId, String addonName);

    @Insert
    void insertAll(CartItem... items);

    @Update
    void update(CartItem item);

    @Delete
    void delete(CartItem item);
}
