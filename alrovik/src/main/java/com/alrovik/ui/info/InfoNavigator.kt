package com.alrovik.ui.info

/** The restaurant information screen; it has no clicks for its view model to pass on. */
interface InfoNavigator
