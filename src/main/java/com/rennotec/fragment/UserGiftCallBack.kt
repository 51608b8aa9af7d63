package com.rennotec.fragment

import com.rennotec.dialogfragment.GiftDialogFragment

/**
 * Listener of the gift sheet opened from the challenged user's side of a challenge entry: once the
 * gift is sent, its GIF plays over that user's video.
 */
class UserGiftCallBack(
    private val fragment: ChallengeDetailFeedTypeFragment
) : GiftDialogFragment.CallBack {

    override fun playGif(ur: String) {
        if (!fragment.isAdded || ur.isEmpty()) {
            return
        }
        fragment.playGifAtCenter(fragment.binding.imgCoinAnimationTwo, ur)
    }
}
