/* Part of the API server stand-in (see ApiServer): the table selection sheet's endpoint. */
package com.alrovik.stubs;

import com.google.gson.JsonArray;

final class DineInRoutes {
    private DineInRoutes() {
    }

    static void register(ApiServer s) {
        // the tables of a business, each with its status (vacant / occupied); the app picks the vacant ones
        s.route("dinein/tables", r -> {
            JsonArray tables = new JsonArray();
            s.where("tables", "business_id", r.get("business_id")).forEach(tables::add);
            return tables;
        });
    }
}
