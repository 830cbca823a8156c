package com.alrovik.ui.cards

/** Clicks of the add-card sheet, wired in its layout. */
interface AddCardNavigator {
    fun btnsaveCard()

    fun selectCountry()

    /**
     * These names are bound by the add-card layout, so renaming one means changing the layout too.
     */
    fun scanCard()
}
