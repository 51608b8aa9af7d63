/*
 * Declares suspend-based access to the device location: current, last known and updated fixes,
 * settings checks that yield a SettingsResult, availability, and reverse geocoding whose Address
 * is handed to a callback rather than returned. Callers get an instance through from(), which
 * passes the application context so no Activity is retained.
 */
package com.rennotec.ui.locationfetcher

import android.content.Context
import android.location.Address
import android.location.Location

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest

import java.util.Locale

interface ApproxLocation {
    suspend fun getCurrentLocation(priority: Int): Location

    suspend fun getLastLocation(): Location

    suspend fun getLocationUpdate(locationRequest: LocationRequest): Location

    suspend fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest): SettingsResult

    suspend fun checkLocationSettings(locationRequest: LocationRequest): SettingsResult

    suspend fun isLocationAvailable(): Boolean

     suspend fun getAddressFromLocation(
        location: Location,
        locale: Locale = Locale.getDefault(),
        address:(Address)->Unit
    )
    companion object {
        fun from(context: Context): ApproxLocation = ApproxLocationImpl(context.applicationContext)
    }
}
