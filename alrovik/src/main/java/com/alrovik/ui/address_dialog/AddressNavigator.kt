package com.alrovik.ui.address_dialog

/** Clicks of the address screens. */
interface AddressNavigator {
    /**
     * Implementations may leave any click empty. AddressDialog handles only cancel.
     */
    fun cancelClick()

    fun confirmClick()

    fun btnsearchPostcode()

    fun addAddress()
}
