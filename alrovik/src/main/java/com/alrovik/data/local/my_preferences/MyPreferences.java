/*
 * Keeps the customer's session and choices in one private SharedPreferences file. Object values
 * are stored as Gson JSON strings under fixed keys through the private put and get pair. The
 * location string, the flags, the cart total and the token use plain preference types instead.
 * Getters parse the stored data again on each call, so changing a returned object changes nothing
 * stored until it is saved. Saving the user or the site settings also calls into Application right
 * after the write.
 */
package com.alrovik.data.local.my_preferences;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;
import com.alrovik.data.model.Address;
import com.alrovik.data.model.BusinessRestaurant;
import com.alrovik.data.model.DineinPaymentMethods;
import com.alrovik.data.model.PaymentMethod;
import com.alrovik.data.model.Postcode;
import com.alrovik.data.model.RestaurantGallery;
import com.alrovik.data.model.SiteSettings;
import com.alrovik.data.model.UserDetails;
import com.alrovik.ui.base.Application;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** What the app keeps between runs: the customer, the chosen restaurant, address, payment and settings. */
public class MyPreferences {
    /**
     * These are the preference keys; changing a key loses the value stored under the old one.
     */
    private static final String USER = "logged_in_user";
    private static final String RESTAURANT = "current_restaurant";
    private static final String PAYMENT_METHOD = "default_payment_method";
    private static final String ADDRESS = "current_address";
    private static final String LOCATION = "current_location";
    private static final String POSTCODE = "current_postcode";
    private static final String SITE_SETTINGS = "site_settings";
    private static final String GALLERY = "gallery";
    private static final String LOGIN_SKIPPED = "login_skipped";
    private static final String POSTCODE_SKIPPED = "postcode_skipped";
    private static final String DINEIN_PAYMENT_METHODS = "dinein_payment_methods";
    private static final String CART_TOTAL = "cart_total";
    private static final String FCM_TOKEN = "fcm_token";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public MyPreferences(Context context) {
        preferences = context.getSharedPreferences("alrovik_preferences", Context.MODE_PRIVATE);
    }

    private void put(String key, Object value) {
        // A null value writes null, which removes the key so later reads give null. apply updates
        // the in-memory values at once and writes to disk in the background.
        preferences.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    private <T> T get(String key, Type type) {
        String json = preferences.getString(key, null);
        // A missing key gives null; otherwise the JSON is read into the given type.
        return json == null ? null : gson.fromJson(json, type);
    }

    public UserDetails getLoggedInUserDetails() {
        return get(USER, UserDetails.class);
    }

    public void saveLoggedInUserDetails(UserDetails user) {
        put(USER, user);
        // Runs after the write, so any code reacting here already reads the new user.
        Application.notifyProfileChanged();
    }

    public BusinessRestaurant getCurrentRestaurantDetail() {
        return get(RESTAURANT, BusinessRestaurant.class);
    }

    public void saveCurrentRestaurantDetail(BusinessRestaurant restaurant) {
        put(RESTAURANT, restaurant);
    }

    public PaymentMethod getDefaultPaymentMethod() {
        return get(PAYMENT_METHOD, PaymentMethod.class);
    }

    public void saveDefaultPaymentMethod(PaymentMethod paymentMethod) {
        put(PAYMENT_METHOD, paymentMethod);
    }

    public Address getCurrentAddress() {
        return get(ADDRESS, Address.class);
    }

    public void saveCurrentAddress(Address address) {
        put(ADDRESS, address);
    }

    public String getCurrentLocation() {
        // Stored as a raw string, not as JSON like the object values.
        return preferences.getString(LOCATION, null);
    }

    public void saveCurrentLocation(String location) {
        preferences.edit().putString(LOCATION, location).apply();
    }

    public Postcode getCurrentPostcode() {
        return get(POSTCODE, Postcode.class);
    }

    public void saveCurrentPostcode(Postcode postcode) {
        put(POSTCODE, postcode);
    }

    public SiteSettings getSiteSettings() {
        return get(SITE_SETTINGS, SiteSettings.class);
    }

    public void saveSiteSettings(SiteSettings siteSettings) {
        put(SITE_SETTINGS, siteSettings);
        // The settings are applied right after saving; saving null clears the key and also passes
        // null on.
        Application.applySiteSettings(siteSettings);
    }

    /** The saved gallery. */
    public ArrayList<RestaurantGallery> getGallery() {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // RestaurantGallery objects rather than generic maps.
        return get(GALLERY, new TypeToken<ArrayList<RestaurantGallery>>() {}.getType());
    }

    public void saveGallery(ArrayList<RestaurantGallery> gallery) {
        put(GALLERY, gallery);
    }

    public boolean isLoginSkipped() {
        // False until the flag has been stored.
        return preferences.getBoolean(LOGIN_SKIPPED, false);
    }

    public void postcodeSkipped(boolean skipped) {
        preferences.edit().putBoolean(POSTCODE_SKIPPED, skipped).apply();
    }

    public List<DineinPaymentMethods> getDineinPaymentMethods() {
        return get(DINEIN_PAYMENT_METHODS, new TypeToken<List<DineinPaymentMethods>>() {}.getType());
    }

    public float getCartTotal() {
        // Gives 0 when nothing is stored.
        return preferences.getFloat(CART_TOTAL, 0f);
    }

    /** Null until the messaging service has given the device a token. */
    @Nullable
    public String getUserFCMToken() {
        return preferences.getString(FCM_TOKEN, null);
    }

    /** Forgets the signed-in customer and what was chosen with that account. */
    public void logout() {
        // Removes only the user, the payment method, the address and the login-skipped flag. The
        // restaurant, location, postcode, settings, gallery, dine-in methods, cart total and token
        // all stay.
        preferences.edit().remove(USER).remove(PAYMENT_METHOD).remove(ADDRESS).remove(LOGIN_SKIPPED).apply();
    }
}
