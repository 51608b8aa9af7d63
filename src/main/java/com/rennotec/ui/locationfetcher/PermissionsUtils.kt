/*
 * Holds the permission groups the app checks and extension functions that compare each one against
 * the current grant state through ActivityCompat.checkSelfPermission.
 */
package com.rennotec.ui.locationfetcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

object PermissionsUtils {

    val postNotifications = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    val audioPermissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
    )

    /**
     * hasPermissions requires both entries, so a coarse-only grant reports false.
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // Check if all the permissions are granted
    fun Fragment.hasPermissions(permissions: Array<String>): Boolean = permissions.all {
        // all returns true for an empty array, so an empty request counts as granted;
        // requireContext throws if the fragment is not attached.
        ActivityCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Returns true when the permission is not granted
    fun Fragment.hasPermission(permission: String): Boolean =
        ActivityCompat.checkSelfPermission(
            requireContext(), permission
        ) != PackageManager.PERMISSION_GRANTED

    // Check if all the permissions are granted
    fun Context.hasPermissions(
        permissions: Array<String>
    ): Boolean = permissions.all {
        // The same check as the Fragment version, but it uses the receiver context directly, so it
        // needs no attached fragment.
        ActivityCompat.checkSelfPermission(
            this,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }
    
}
