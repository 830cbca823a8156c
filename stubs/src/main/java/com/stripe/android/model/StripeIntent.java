/* Stand-in for Stripe's SDK (see Stripe.kt): the statuses of an intent. */
package com.stripe.android.model;

public interface StripeIntent {
    enum Status {
        /**
         * Two statuses only; the real SDK also has others such as RequiresAction and Canceled.
         */
        RequiresPaymentMethod, Succeeded
    }
}
