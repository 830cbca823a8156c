/* Part of the API server stand-in (see ApiServer): the endpoints, grouped by the screens that call them. */
package com.alrovik.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Routes {
    private Routes() {
    }

    static void register(ApiServer s) {
        // app shell: the device token of a customer
        s.route("customer/update_token", r -> {
            JsonObject customer = s.customer(r);
            customer.addProperty("fcm_token", r.get("fcm_token"));
            return new JsonPrimitive("Token updated");
        });
        SettingsRoutes.register(s);
        PostcodeRoutes.register(s);
        InfoRoutes.register(s);
        OrdersRoutes.register(s);
        DineInRoutes.register(s);
        WalletRoutes.register(s);
        AddressRoutes.register(s);
        MenuRoutes.register(s);
    }
}
