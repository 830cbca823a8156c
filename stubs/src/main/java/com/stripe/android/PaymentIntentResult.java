/* Stand-in for Stripe's SDK (see Stripe.kt): the outcome of confirming a payment intent. */
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public final class PaymentIntentResult {
    public final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }
}
