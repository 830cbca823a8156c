/* Part of the API server stand-in (see ApiServer): the settings screen's calls, deleting the online cart and the account. */
package com.alrovik.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(ApiServer s) {
        // the online cart of the customer named in the header is emptied (none stored is fine)
        s.route("cart/delete_online", r -> {
            if (r.customerId == null) throw new ApiServer.Failure(401, "Session expired");
            s.where("online_carts", "customer_id", r.customerId).forEach(s.table("online_carts")::remove);
            return new JsonPrimitive("Cart deleted");
        });
        // the customer is dropped; an unknown one is an error
        s.route("customer/delete", r -> {
            JsonObject customer = s.first("customers", "id", String.valueOf(r.get("customer_id")));
            if (customer == null) throw new ApiServer.Failure(400, "Customer not found");
            s.table("customers").remove(customer);
            return new JsonPrimitive("Account deleted");
        });
    }
}
