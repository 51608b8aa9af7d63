/*
 * Obtains the device location for subclasses. getDeviceCurrentLocation asks for permissions if
 * they are missing; getLocation then collects fixes from LocationRepository, sends resolvable
 * settings problems to the system dialog and passes each fix to onCurrentLocationFetch, which
 * subclasses override along with onGpsEnabled.
 */
package com.rennotec.ui.locationfetcher

import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.rennotec.R
import com.rennotec.base.alert
import com.rennotec.base.isGPSEnabled
import com.rennotec.base.openLocationSettings
import com.rennotec.base.positiveButton

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class LocationBaseActivity : AppCompatActivity() {
    private var progressDialog: ProgressDialog? = null
    internal val locationRepository by lazy { LocationRepository(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.msg_getting_location))
        }
        progressDialog?.setCancelable(false)
    }

    fun getDeviceCurrentLocation() {
        // When the permissions are already held, fetching starts at once. Otherwise the result of
        // the permission launcher decides whether fetching starts.
        if (with(PermissionsUtils) { hasPermissions(PermissionsUtils.locationPermissions) })
            getLocation()
        else {
            permReqLauncher.launch(PermissionsUtils.locationPermissions)
        }
    }

    /**
     * collectLatest keeps running for as long as the flow emits and lifecycleScope is active, so
     * every new fix reaches onCurrentLocationFetch. A resolvable settings problem is handed to
     * openSettingClient instead.
     */
    private fun getLocation() = lifecycleScope.launch {
        if (isGPSEnabled()) {
            toggleProgressDialog(true)
        }
        locationRepository.startLocationUpdatesAfterCheck {
            openSettingClient(it)
        }.collectLatest { location ->
            onCurrentLocationFetch(location)
        }
    }

    private fun openSettingClient(it: SettingsResult.Resolvable) {
        // The !! throws if the status carries no resolution PendingIntent.
        val intentSender =
            IntentSenderRequest.Builder(it.exception.status.resolution!!)
                .build()
        gpsLauncher.launch(intentSender)
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. On OK, updates start without the
     * settings check. On refusal, getLocation reruns the check, which can show the dialog again.
     */
    private var gpsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                toggleProgressDialog(true)
                onGpsEnabled()
                lifecycleScope.launch {
                    locationRepository.startLocationUpdates().collectLatest {
                        onCurrentLocationFetch(it)
                    }
                }
            } else {
                getLocation()
            }
        }

    open fun onGpsEnabled(){}
    open fun onCurrentLocationFetch(location: Location) {
        toggleProgressDialog(false)
    }


    private val permReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            if (permissions.entries.any { it.value })
                getLocation()
            else {
                showPermissionsAlert()
            }
        }

    private fun showPermissionsAlert() {
        alert {
            setMessage(getString(R.string.please_enter_loc))
            setCancelable(false)
            val s = getString(R.string.settings)
            positiveButton(s) {
                openLocationSettings()
                it.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 25 restarts the whole permission check.
        if (requestCode == 25) {
            getDeviceCurrentLocation()
        }
    }

    private fun toggleProgressDialog(status: Boolean) {
    }
}
