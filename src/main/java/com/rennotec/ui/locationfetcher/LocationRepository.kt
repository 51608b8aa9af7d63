/*
 * Provides device locations as flows built on one shared high-accuracy LocationRequest, with their
 * work moved to the IO dispatcher. The checked variant first asks ApproxLocation whether the
 * device settings meet that request. When they do, it sends one fix, preferring a fresh update and
 * falling back to the last known location. When the settings can be resolved, it passes the result
 * to the caller's callback. The unchecked variant skips the settings check.
 */
package com.rennotec.ui.locationfetcher

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocationRepository @Inject constructor(
    private val context: Context
) {
    private var approxLocation: ApproxLocation? = null

    init {
        approxLocation = ApproxLocation.from(context)
    }

    val resolvedSettingsFlow: MutableStateFlow<SettingsResult.Resolvable?> = MutableStateFlow(null)

    /**
     * Requests updates every 5000 ms, accepts them as often as every 1000 ms, and allows batched
     * delivery up to 5000 ms late; the first fix need not wait for high accuracy.
     */
    private val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).apply {
        setWaitForAccurateLocation(false)
        setMinUpdateIntervalMillis(1000L)
        setMaxUpdateDelayMillis(5000L)
    }.build()

    @SuppressLint("MissingPermission")
    suspend fun startLocationUpdatesAfterCheck(
        onSettingsResult: (SettingsResult.Resolvable)-> Unit = {}
    ): Flow<Location> = channelFlow {
        when (val result = approxLocation!!.checkLocationSettings(locationRequest)) {
            is SettingsResult.Satisfied -> {
                approxLocation?.getLocationUpdate(locationRequest)?.let {
                    // trySend does not suspend; if neither source yields a location, nothing is
                    // sent.
                    trySend(it)
                } ?: approxLocation?.getLastLocation()?.let {
                    trySend(it)
                }
            }
            is SettingsResult.Resolvable -> {
                onSettingsResult(result)
            }
            else -> {}
        }

        // Keeps the channel open after the single send until the collector cancels, so collection
        // never completes on its own.
        awaitClose()
    }.flowOn(Dispatchers.IO)

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(): Flow<Location> = flow {
        approxLocation?.getLocationUpdate(locationRequest)?.let {
            emit(it)
        } ?: approxLocation?.getLastLocation()?.let { emit(it) }
    }.flowOn(Dispatchers.IO)
}
