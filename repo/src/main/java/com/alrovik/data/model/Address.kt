package com.alrovik.data.model

/** A customer's delivery address as the address book API stores it. */
class Address(
    var id: Int = 0,
    var status: String? = null,
    var zipcode: String? = null,
    var flat_no: String? = null,
    var address: String? = null,
    var title: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var delivery_status: String? = null,
    var page: String? = null,
    var addressAction: String? = null,
    var addressBookId: String? = null,
    var resid: String? = null,
    var customer_id: String? = null
)
