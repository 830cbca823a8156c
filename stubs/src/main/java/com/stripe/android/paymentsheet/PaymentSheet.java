/* Stand-in for Stripe's SDK (see Stripe.kt): AddCard only names these types. */
package com.stripe.android.paymentsheet;

public final class PaymentSheet {
    /**
     * Empty here; the real class holds a customer id and an ephemeral key secret.
     */
    public static final class CustomerConfiguration {
    }
}
