package com.rennotec.ui.locationfetcher

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * [ApproxLocation] on top of the fused location provider of Play services. Every call suspends
 * until Play services answers; the location permission is checked by the callers (LocationBaseActivity),
 * so a missing one surfaces as a SecurityException from the suspending call.
 */
internal class ApproxLocationImpl(private val context: Context) : ApproxLocation {

    private val fusedClient = LocationServices.getFusedLocationProviderClient(context)
    private val settingsClient = LocationServices.getSettingsClient(context)

    /**
     * A fresh fix at [priority]. When Play services has none to give at once (the result is
     * null), waits for the next location update at that priority instead.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(priority: Int): Location {
        val cancellation = CancellationTokenSource()
        val location = try {
            fusedClient.getCurrentLocation(priority, cancellation.token).awaitResult()
        } finally {
            cancellation.cancel()
        }
        return location ?: getLocationUpdate(
            LocationRequest.Builder(priority, UPDATE_INTERVAL_MS).setMaxUpdates(1).build()
        )
    }

    /** The last known location, or a current one when the device has none cached. */
    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): Location =
        fusedClient.lastLocation.awaitResult()
            ?: getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY)

    /**
     * Subscribes with [locationRequest] and returns the first location delivered; the
     * subscription is removed right after, or when the caller is cancelled.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getLocationUpdate(locationRequest: LocationRequest): Location =
        suspendCancellableCoroutine { continuation ->
            lateinit var clearable: ClearableLocationCallback
            clearable = ClearableLocationCallback(object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    val location = locationResult.lastLocation ?: return
                    clearable.clear()
                    fusedClient.removeLocationUpdates(clearable)
                    if (continuation.isActive) continuation.resume(location)
                }
            })
            continuation.invokeOnCancellation {
                clearable.clear()
                fusedClient.removeLocationUpdates(clearable)
            }
            fusedClient.requestLocationUpdates(locationRequest, clearable, Looper.getMainLooper())
                .addOnFailureListener { error ->
                    clearable.clear()
                    if (continuation.isActive) continuation.resumeWithException(error)
                }
        }

    override suspend fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest): SettingsResult =
        suspendCancellableCoroutine { continuation ->
            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener {
                    if (continuation.isActive) continuation.resume(SettingsResult.Satisfied)
                }
                .addOnFailureListener { error ->
                    if (!continuation.isActive) return@addOnFailureListener
                    continuation.resume(
                        if (error is ResolvableApiException) SettingsResult.Resolvable(error)
                        else SettingsResult.NotResolvable(error)
                    )
                }
        }

    override suspend fun checkLocationSettings(locationRequest: LocationRequest): SettingsResult =
        checkLocationSettings(
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        )

    /** Whether Play services can currently produce a location; false when it cannot tell. */
    @SuppressLint("MissingPermission")
    override suspend fun isLocationAvailable(): Boolean =
        try {
            fusedClient.locationAvailability.awaitResult()?.isLocationAvailable == true
        } catch (e: Exception) {
            false
        }

    /**
     * Reverse-geocodes [location] in [locale] off the main thread and hands the best address to
     * [address] on the caller's context. Nothing is handed over when the geocoder finds none or
     * cannot be reached.
     */
    override suspend fun getAddressFromLocation(
        location: Location,
        locale: Locale,
        address: (Address) -> Unit
    ) {
        val found = withContext(Dispatchers.IO) {
            try {
                @Suppress("DEPRECATION")
                Geocoder(context, locale).getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        found?.let(address)
    }

    /** The task's result (null when Play services gives none); its failure is thrown. */
    private suspend fun <T> Task<T>.awaitResult(): T? =
        suspendCancellableCoroutine { continuation ->
            addOnSuccessListener { result -> if (continuation.isActive) continuation.resume(result) }
            addOnFailureListener { error -> if (continuation.isActive) continuation.resumeWithException(error) }
            addOnCanceledListener { continuation.cancel() }
        }

    private companion object {
        const val UPDATE_INTERVAL_MS = 1000L
    }
}
