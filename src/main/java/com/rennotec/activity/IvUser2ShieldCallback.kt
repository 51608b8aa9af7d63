/*
 * Forwards a shield's profile-picture click by firing ivUser2's own click handler.
 */
package com.rennotec.activity

import com.rennotec.utils.shields.SmallShieldCallBack

class IvUser2ShieldCallback(private val activity: ChallengeDetailActivity) : SmallShieldCallBack {
    override fun onProfilePicClick() {
        activity.binding.ivUser2.callOnClick()
    }
}
