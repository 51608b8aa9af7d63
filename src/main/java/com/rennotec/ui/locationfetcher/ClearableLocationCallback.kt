/*
 * Lets a location callback be detached while this wrapper stays registered. clear() nulls the
 * target, after which further events are silently dropped and the wrapped callback is no longer
 * referenced here.
 */
package com.rennotec.ui.locationfetcher

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Forwards location callbacks to a wrapped callback until [clear] is called.
 */
internal class ClearableLocationCallback(callback: LocationCallback) : LocationCallback() {

    /**
     * Nullable so that clear() can release the wrapped callback.
     */
    private var callback: LocationCallback? = callback

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        callback?.onLocationAvailability(locationAvailability)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        callback?.onLocationResult(locationResult)
    }

    fun clear() {
        callback = null
    }
}
