/*
 * Forwards a shield's profile-picture click by firing ivUser's own click handler.
 */
package com.rennotec.activity

import com.rennotec.utils.shields.SmallShieldCallBack

class IvUserShieldCallback(private val activity: ChallengeDetailActivity) : SmallShieldCallBack {
    override fun onProfilePicClick() {
        activity.binding.ivUser.callOnClick()
    }
}
