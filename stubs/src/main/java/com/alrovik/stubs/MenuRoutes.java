/* Part of the API server stand-in (see ApiServer): the menu item sheet's endpoint. */
package com.alrovik.stubs;

import com.google.gson.JsonObject;

final class MenuRoutes {
    private MenuRoutes() {
    }

    static void register(ApiServer s) {
        // one menu item with its variants, add-ons and sub add-ons
        s.route("menu/item", r -> {
            JsonObject menu = s.first("menus", "id", String.valueOf(r.get("menu_id")));
            if (menu == null) throw new ApiServer.Failure(404, "Menu item not found");
            return menu;
        });
    }
}
