/*
 * Keeps process-wide state that screens read statically: the injected database and preferences,
 * the restaurant id from resources, and values copied from stored site settings. onCreate
 * publishes the injected instances to the static fields, seeds the site values from preferences,
 * then registers a default-network callback whose changes are rebroadcast inside the app as
 * INTERNET_RECEIVER intents. logout clears preferences and the database and, when called from
 * MainActivity, resets navigation to sign in. One listener slot lets a single screen hear
 * notifyProfileChanged calls; a later setProfileChangeListener replaces the earlier listener.
 */
package com.alrovik.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavOptions;
import com.alrovik.R;
import com.alrovik.data.local.my_preferences.MyPreferences;
import com.alrovik.data.local.room.AppDatabase;
import com.alrovik.data.model.BusinessRestaurant;
import com.alrovik.data.model.DineinSiteSettings;
import com.alrovik.data.model.SiteSettings;
import com.alrovik.ui.main.MainActivity;
import dagger.hilt.android.HiltAndroidApp;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;

/** The app: shared state of the screens, the database, logout, and the connectivity watcher. */
@HiltAndroidApp(android.app.Application.class)
public class Application extends Hilt_Application {
    /** Called when the signed-in customer's profile changes. */
    public interface ProfileChangeListener {
        void onProfileChanged();
    }

    public static Context context;
    public static String RESTAURANT_ID;
    public static AppDatabase appDatabase;
    public static MyPreferences myPreferences;
    public static String currencySymbol;
    public static String stripePublishKey;
    public static String banquetDays;
    public static String banquetOrderTypes;
    public static List<DineinSiteSettings> dineinSiteSettings;
    public static BusinessRestaurant openedRestaurantDetails;
    private static ProfileChangeListener profileChangeListener;

    @Inject AppDatabase database;
    @Inject MyPreferences preferences;

    @Override
    public void onCreate() {
        // Set before super.onCreate, so getContext() already returns the application while the
        // generated Hilt base runs.
        context = this;
        super.onCreate();
        // Copied only after super.onCreate, because the generated Hilt base injects database and
        // preferences there; read earlier they would still be null.
        appDatabase = database;
        myPreferences = preferences;
        RESTAURANT_ID = getString(R.string.restaurant_id);
        // Values saved by an earlier run are available before any fetch; null settings leave
        // currencySymbol and stripePublishKey null.
        applySiteSettings(myPreferences.getSiteSettings());
        watchConnectivity();
    }

    public static Context getContext() {
        return context;
    }

    public static void setProfileChangeListener(ProfileChangeListener listener) {
        profileChangeListener = listener;
    }

    /** Tells the listener, if any, that the profile changed. */
    public static void notifyProfileChanged() {
        if (profileChangeListener != null) profileChangeListener.onProfileChanged();
    }

    /** A price with two decimals. */
    public static String format(float value) {
        // Locale.UK fixes the decimal point as a dot whatever the device locale; for example
        // 3.456f gives "3.46" and 5f gives "5.00".
        return String.format(Locale.UK, "%.2f", value);
    }

    /** Keeps the values of the site settings that the screens read from here. */
    public static void applySiteSettings(SiteSettings settings) {
        if (settings == null) return;
        currencySymbol = settings.getSite_currency();
        // An empty key is stored as null, so readers test only for null; "" becomes null while
        // "abc" is kept.
        stripePublishKey = settings.getFinance_stripe_publishkey().isEmpty() ? null : settings.getFinance_stripe_publishkey();
    }

    /** Forgets the signed-in customer and both carts, then opens sign in as a session out does. */
    public static void logout(Activity activity) {
        myPreferences.logout();
        // Room's clearAllTables does not run on the main thread, so it gets its own thread; the
        // navigation below does not wait for it.
        new Thread(() -> appDatabase.clearAllTables()).start();
        if (activity instanceof MainActivity) {
            // Popping up to the navigation_app graph inclusively empties the back stack, so back
            // from sign in cannot return to a signed-in screen.
            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.navigation_app, true).build();
            MainActivity.navController.navigate(R.id.signIn, null, navOptions);
        }
    }

    /** Sends INTERNET_RECEIVER with IS_HAS_THE_INTERNET whenever the default network comes or goes. */
    private void watchConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registration also reports the current default network at once, so a broadcast can follow
        // right after start-up.
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                send(true);
            }

            @Override
            public void onLost(Network network) {
                send(false);
            }
        });
    }

    private void send(boolean hasInternet) {
        Intent intent = new Intent("INTERNET_RECEIVER").putExtra("IS_HAS_THE_INTERNET", hasInternet);
        // The callback runs off the main thread; LocalBroadcastManager delivers the intent only
        // inside this process, to receivers on the main thread.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
