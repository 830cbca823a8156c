/* Part of the API server stand-in (see ApiServer): the recent orders sheet's endpoint. */
package com.alrovik.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class OrdersRoutes {
    private OrdersRoutes() {
    }

    static void register(ApiServer s) {
        // one page of the customer's orders at a restaurant, with the number of all of them
        s.route("orders/previous", r -> {
            String customerId = s.customer(r).get("id").getAsString();
            List<JsonObject> orders = s.where("orders", "customer_id", customerId);
            orders.removeIf(o -> !o.get("restaurant_id").getAsString().equals(r.get("restaurant_id")));
            int perPage = Integer.parseInt(r.get("per_page"));
            int from = (Integer.parseInt(r.get("page")) - 1) * perPage;
            JsonArray page = new JsonArray();
            orders.subList(Math.min(from, orders.size()), Math.min(from + perPage, orders.size())).forEach(page::add);
            JsonObject answer = new JsonObject();
            answer.add("orderhistory", page);
            answer.addProperty("total", orders.size());
            return answer;
        });
    }
}
