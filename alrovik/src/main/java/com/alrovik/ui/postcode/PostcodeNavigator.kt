package com.alrovik.ui.postcode

/** Clicks of the postcode screen. */
interface PostcodeNavigator {
    /**
     * Implemented by EnterPostcode; each method handles one click on that screen.
     */
    fun skipClick()

    fun btnConfirm()

    fun ivCurrentLocationClick()

    fun ivSearch()
}
