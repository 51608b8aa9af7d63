/*
 * Relays a shield's profile-picture tap to the fragment's user image click handler.
 */
package com.rennotec.ui.home.sections.profile

import com.rennotec.utils.shields.ShieldCallBack

class ProfilePicClickCallback(val fragment: EditProfileFragment) : ShieldCallBack {

    override fun onNotSetClick() {
    }

    override fun onProfilePicClick() {
        fragment.profileBinding?.ivUser?.callOnClick()
    }
}
