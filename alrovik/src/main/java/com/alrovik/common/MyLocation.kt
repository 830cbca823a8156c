package com.alrovik.common

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/** Gets the device's location once: the last known fix, else the next update of a provider. */
class MyLocation {
    abstract class LocationResult {
        abstract fun gotLocation(location: Location?)
    }

    /** Returns false when no provider is enabled; the result is then told null. */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context, result: LocationResult): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers; an empty list means nothing can answer.
        val providers = manager.getProviders(true)
        if (providers.isEmpty()) {
            result.gotLocation(null)
            return false
        }
        // Of all cached fixes the newest wins, e.g. a network fix that is newer than a GPS fix.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            result.gotLocation(last)
        } else {
            @Suppress("DEPRECATION")
            manager.requestSingleUpdate(providers[0], LocationListener { result.gotLocation(it) }, Looper.getMainLooper())
        }
        // true means the result has been told already or will be told later.
        return true
    }

    fun getLocation(context: Context, callback: (Location?) -> Unit): Boolean =
        getLocation(context, object : LocationResult() {
            override fun gotLocation(location: Location?) = callback(location)
        })
}
