/* Part of the API server stand-in (see ApiServer): the address book of a customer and the postcode lookup. */
package com.alrovik.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class AddressRoutes {
    private AddressRoutes() {
    }

    private static final String[] FIELDS = {"zipcode", "flat_no", "address", "title", "latitude", "longitude", "restaurant_id"};

    static void register(ApiServer s) {
        // The customer's addresses (only those of the given status when one is asked for), each with its
        // delivery_status for the restaurant: out_of_delivery farther than the restaurant's delivery_radius km.
        s.route("addresses", r -> {
            JsonObject restaurant = s.first("restaurants", "id", r.get("restaurant_id"));
            if (restaurant == null) throw new ApiServer.Failure(404, "Restaurant not found");
            JsonArray list = new JsonArray();
            for (JsonObject row : s.where("addresses", "customer_id", s.customer(r).get("id").getAsString())) {
                if (r.get("status") != null && !r.get("status").equals(row.get("status").getAsString())) continue;
                JsonObject address = row.deepCopy();
                double km = distanceKm(row.get("latitude").getAsDouble(), row.get("longitude").getAsDouble(),
                        restaurant.get("latitude").getAsDouble(), restaurant.get("longitude").getAsDouble());
                address.addProperty("delivery_status",
                        km > restaurant.get("delivery_radius").getAsDouble() ? "out_of_delivery" : "deliverable");
                list.add(address);
            }
            return list;
        });
        s.route("addresses/save", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("addresses"));
            row.addProperty("customer_id", s.customer(r).get("id").getAsString());
            row.addProperty("status", "1");
            copyFields(r, row);
            s.table("addresses").add(row);
            return row;
        });
        s.route("addresses/update", r -> {
            JsonObject row = own(s, r, "address_book_id");
            copyFields(r, row);
            return row;
        });
        s.route("addresses/delete", r -> {
            s.table("addresses").remove(own(s, r, "address_id"));
            return new JsonPrimitive("Address deleted");
        });
    }

    /** The address with the id in the given field, when it belongs to the request's customer. */
    private static JsonObject own(ApiServer s, ApiServer.Request r, String idField) {
        String customerId = s.customer(r).get("id").getAsString();
        JsonObject row = s.first("addresses", "id", String.valueOf(r.get(idField)));
        if (row == null || !row.get("customer_id").getAsString().equals(customerId)) {
            throw new ApiServer.Failure(404, "Address not found");
        }
        return row;
    }

    private static void copyFields(ApiServer.Request r, JsonObject row) {
        for (String field : FIELDS) {
            if (r.get(field) != null) row.addProperty(field, r.get(field));
        }
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
