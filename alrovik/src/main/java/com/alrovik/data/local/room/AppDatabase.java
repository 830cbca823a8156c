/*
 * Declares a Room database at schema version 1 with the cart_items and dinein_cart_items tables,
 * and exposes one DAO for each basket table.
 */
package com.alrovik.data.local.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import com.alrovik.data.model.CartItem;
import com.alrovik.data.model.DineInCartItem;

/** The app's database: the two baskets. */
@Database(entities = {CartItem.class, DineInCartItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CartDao cartDao();

    public abstract DineinCartItemDao dineinCartItemDao();
}
