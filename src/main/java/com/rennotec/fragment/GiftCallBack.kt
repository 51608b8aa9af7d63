package com.rennotec.fragment

import com.rennotec.dialogfragment.GiftDialogFragment

/**
 * Listener of the gift sheet opened from the challenger's side of a challenge entry: once the gift
 * is sent, its GIF plays over the challenger's video.
 */
class GiftCallBack(
    private val fragment: ChallengeDetailFeedTypeFragment
) : GiftDialogFragment.CallBack {

    override fun playGif(ur: String) {
        // The sheet may report back after the page was closed; nothing is drawn then.
        if (!fragment.isAdded || ur.isEmpty()) {
            return
        }
        fragment.playGifAtCenter(fragment.binding.imgCoinAnimationOne, ur)
    }
}
