/*
 * Creates a feed page fragment whose newInstance stores the feed, two flags and a vote count in
 * its arguments under "data", "isFromFeed", "isFromChallenge" and "voteCount". The methods of this
 * class don't read those arguments back, and its isVisibleToUser override has an empty body.
 */
package com.rennotec.ui.home.sections.discover

import android.os.Bundle
import android.view.View

import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.pojo.Feed

class RealFeedMediaFragment : BaseFeedPageFragment() {

    override fun isVisibleToUser(isVisibleToUser: Boolean) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
    companion object {
        @JvmStatic
        fun newInstance(feed: Feed?, isFeed: Boolean, isFromChallenge:Boolean, voteCount: String): RealFeedMediaFragment {
            return RealFeedMediaFragment().apply {
                arguments = Bundle().apply {
                    // "data" is the same key ClubStandingFragment reads its Feed from.
                    putSerializable("data", feed)
                    putBoolean("isFromFeed", isFeed)
                    putBoolean("isFromChallenge", isFromChallenge)
                    putString("voteCount", voteCount)
                }
            }
        }
        const val TAG = "RealFeedMediaFragment"
    }
}
