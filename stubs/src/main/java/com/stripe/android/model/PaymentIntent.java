/* Stand-in for Stripe's SDK (see Stripe.kt): a payment intent and its status. */
package com.stripe.android.model;

public final class PaymentIntent {
    public final String id;
    public final StripeIntent.Status status;

    public PaymentIntent(String id, StripeIntent.Status status) {
        this.id = id;
        this.status = status;
    }
}
