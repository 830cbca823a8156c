/* Stand-in for Stripe's SDK (see Stripe.kt): the app-wide publishable key. */
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    public static String publishableKey;

    public static void init(Context context, String publishableKey) {
        PaymentConfiguration.publishableKey = publishableKey;
    }
}
