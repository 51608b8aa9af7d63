/*
 * Models the outcome of a location-settings check as three cases, so callers can branch
 * exhaustively with when.
 */
package com.rennotec.ui.locationfetcher

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException

sealed class SettingsResult {
    object Satisfied : SettingsResult()
    class Resolvable(val exception: ResolvableApiException) : SettingsResult() {
        fun resolve(activity: Activity, requestCode: Int) {
            try {
                // Shows the system dialog for changing settings; the user's choice comes back to
                // the activity's result callback under requestCode.
                exception.startResolutionForResult(activity, requestCode)
            } catch (e: IntentSender.SendIntentException) {
                // Resolution could not be started; ignored
            }
        }
    }

    class NotResolvable(val exception: Exception) : SettingsResult()
}
