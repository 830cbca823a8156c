/* Stand-in for Stripe's SDK (see Stripe.kt): the card details typed in. */
package com.stripe.android.model;

public final class CardParams {
    final String number;
    final int expMonth;
    final int expYear;
    final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }
}
