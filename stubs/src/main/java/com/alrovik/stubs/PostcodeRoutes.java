/* Part of the API server stand-in (see ApiServer): the postcode screen's calls, postcode lookup, gallery and site settings. */
package com.alrovik.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PostcodeRoutes {
    private PostcodeRoutes() {
    }

    static void register(ApiServer s) {
        // a seed postcode matched ignoring case and spaces; unknown answers an empty post_code
        s.route("postcode/search", r -> {
            String wanted = normal(r.get("postcode"));
            for (JsonElement e : s.table("postcodes")) {
                if (normal(e.getAsJsonObject().get("post_code").getAsString()).equals(wanted)) return e;
            }
            JsonObject none = new JsonObject();
            none.addProperty("post_code", "");
            return none;
        });
        // the restaurant's gallery (images, videos and their visibility flags); none is an empty gallery
        s.route("restaurant/gallery", r -> {
            JsonObject gallery = s.first("gallery", "restaurant_id", String.valueOf(r.get("restaurant_id")));
            return gallery != null ? gallery : new JsonObject();
        });
        s.route("site_settings", r -> s.db.get("site_settings"));
    }

    private static String normal(String postcode) {
        return postcode == null ? "" : postcode.replaceAll("\\s+", "").toUpperCase();
    }
}
