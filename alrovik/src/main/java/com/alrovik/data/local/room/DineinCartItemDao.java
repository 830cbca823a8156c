/*
 * Room DAO for the dine-in table, offering a basket summary, bulk insert and delete, but no
 * update.
 */
package com.alrovik.data.local.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import com.alrovik.data.model.CartSummary;
import com.alrovik.data.model.DineInCartItem;

/** The dine-in basket. */
@Dao
public interface DineinCartItemDao {
    /**
     * An empty table sums to NULL, and IFNULL turns that into 0.
     */
    @Query("SELECT IFNULL(SUM(total), 0) AS total, IFNULL(SUM(quantity), 0) AS items FROM dinein_cart_items")
    CartSummary getCartSummary();

    @Insert
    void insertAll(DineInCartItem... items);

    @Delete
    void delete(DineInCartItem item);
}
