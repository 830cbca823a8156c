/* Part of the API server stand-in (see ApiServer): the wallet's saved cards and the payment intents paid with them. */
package com.alrovik.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(ApiServer s) {
        // the customer's cards with the given status; none is an error, as the app expects
        s.route("cards", r -> {
            String customerId = s.customer(r).get("id").getAsString();
            JsonArray cards = new JsonArray();
            for (JsonObject card : s.where("cards", "customer_id", customerId)) {
                if (card.get("status").getAsString().equals(r.get("status"))) cards.add(card);
            }
            if (cards.isEmpty()) throw new ApiServer.Failure(404, "No cards found");
            return cards;
        });
        // only the last four digits, brand, expiry and the payment method token are kept
        s.route("cards/save", r -> {
            JsonObject customer = s.customer(r);
            String last4 = r.get("card_number"), token = r.get("stripe_token_id");
            if (last4 == null || !last4.matches("\\d{4}") || token == null || token.isEmpty()) {
                throw new ApiServer.Failure(422, "Invalid card details");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", s.nextId("cards"));
            card.add("customer_id", customer.get("id"));
            card.addProperty("card_number", last4);
            card.addProperty("card_holder", r.get("customer_name"));
            card.addProperty("stripe_customer_id", r.get("stripe_customer_id"));
            card.addProperty("stripe_token_id", token);
            card.addProperty("card_brand", r.get("card_brand"));
            card.addProperty("exp_month", r.get("exp_month"));
            card.addProperty("exp_year", r.get("exp_year"));
            card.addProperty("status", "1");
            s.table("cards").add(card);
            return card;
        });
        s.route("cards/delete", r -> {
            String customerId = s.customer(r).get("id").getAsString();
            JsonObject card = s.first("cards", "id", r.get("card_id"));
            if (card == null || !card.get("customer_id").getAsString().equals(customerId)) {
                throw new ApiServer.Failure(404, "Card not found");
            }
            s.table("cards").remove(card);
            return new JsonPrimitive("Card removed");
        });
        // an intent for the amount, paid later by confirming it with the payment method
        s.route("payment_intent", r -> {
            s.customer(r);
            String method = r.get("stripe_token_id"), amount = r.get("amount");
            if (method == null || method.isEmpty() || amount == null || !amount.matches("\\d+(\\.\\d+)?")) {
                throw new ApiServer.Failure(422, "Invalid payment details");
            }
            int id = s.nextId("payment_intents");
            JsonObject intent = new JsonObject();
            intent.addProperty("id", id);
            intent.addProperty("payment_intent_id", "pi_" + id);
            intent.addProperty("client_secret", "pi_" + id + "_secret_" + Integer.toHexString(method.hashCode()));
            intent.addProperty("amount", amount);
            intent.addProperty("restaurant_id", r.get("restaurant_id"));
            intent.addProperty("payment_method", method);
            s.table("payment_intents").add(intent);
            return intent;
        });
    }
}
