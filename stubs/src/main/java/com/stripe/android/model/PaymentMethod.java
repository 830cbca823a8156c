/* Stand-in for Stripe's SDK (see Stripe.kt): a tokenised card. */
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;
    public final String customerId;
    public final Card card;

    public PaymentMethod(String id, String customerId, Card card) {
        this.id = id;
        this.customerId = customerId;
        this.card = card;
    }

    public static final class Card {
        public final String last4;
        public final Brand brand;
        public final Integer expiryMonth;
        public final Integer expiryYear;

        public Card(String last4, Brand brand, Integer expiryMonth, Integer expiryYear) {
            this.last4 = last4;
            this.brand = brand;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
        }
    }

    public enum Brand {
        Visa("Visa"), MasterCard("MasterCard"), AmericanExpress("American Express"), Unknown("Unknown");

        public final String displayName;

        Brand(String displayName) {
            this.displayName = displayName;
        }
    }
}
