/* Part of the API server stand-in (see ApiServer): the restaurant information screen's endpoint. */
package com.alrovik.stubs;

import com.google.gson.JsonArray;

final class InfoRoutes {
    private InfoRoutes() {
    }

    static void register(ApiServer s) {
        // the reviews of one restaurant
        s.route("restaurant/reviews", r -> {
            JsonArray reviews = new JsonArray();
            s.where("reviews", "restaurant_id", r.get("restaurant_id")).forEach(reviews::add);
            return reviews;
        });
    }
}
