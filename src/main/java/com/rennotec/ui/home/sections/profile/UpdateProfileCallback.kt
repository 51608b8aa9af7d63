/*
 * When the player-attributes dialog reports an update, reloads profile data only if the device is
 * online.
 */
package com.rennotec.ui.home.sections.profile

import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment
import com.rennotec.utils.CheckNetworkConnection

class UpdateProfileCallback(private val fragment: ProfileHomeTabFragment) : PlayerAttributesDialogFragment.Callback {
    override fun updateProfile() {
        if (CheckNetworkConnection.isOnline(fragment.context)){
            fragment.apiProfileData(false)
        }
        // Runs even offline, since it sits outside the connectivity check.
        fragment.updateSheildAccToGender(true)
    }
}
