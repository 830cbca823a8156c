package com.alrovik.data.model

/** The customer's chosen default way to pay: cash, PayPal or a saved card. */
class PaymentMethod(
    var type: String? = null,
    var title: String? = null,
    var card_number: String? = null,
    var card_id: Int? = null,
    var stripe_customer_id: String? = null,
    var stripe_token_id: String? = null,
    var card_brand: String? = null,
    var exp_month: String? = null,
    var exp_year: String? = null,
    var method_logo: Int = 0
)
