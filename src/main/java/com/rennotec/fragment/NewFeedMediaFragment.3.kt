package com.rennotec.fragment

import android.view.View
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.sharedpreferences.Prefs
import java.util.HashMap

// Feed-view and club-news-view API calls that report the current feed to the server.
class NewFeedMediaFragment : BaseFeedPageFragment(), OnCommentListener, OnTapListener,
    View.OnClickListener {
    var feed: Feed? = null
    private fun viewFeedApi() {
        // Nothing is sent unless the parent is one of these three fragments, and then isViewed
        // stays false, so a later call can still report the view.
        if (parentFragment != null &&
            (parentFragment is FeedNewFragment
                    || parentFragment is TestViewPagerFragment
                    || parentFragment is SinglePostNewFragment)
        ) {
            if (this.parentFragment is FeedNewFragment) {
                val parent = parentFragment as FeedNewFragment?
                val type = parent!!.feedsType
            }
            if (this.parentFragment is TestViewPagerFragment) {
                val parent = parentFragment as TestViewPagerFragment?
                val type = parent!!.feedType
            }

            // The feed view is reported only once per fragment
            if (!isViewed) { isViewed = true
                val hashMap = HashMap<String, String>()
                // A missing feed or field is sent as an empty string; the request is never
                // skipped.
                hashMap["feedId"] = feed?._id ?:""
                hashMap["createdOn"] = feed?.createdOn ?:""
                hashMap["feedType"] = "user"
                // isViewed is set before the call is enqueued, so a failed request is not sent
                // again from here.
                RestClient.getClient().viewFeed(
                    Prefs.with(
                        context
                    ).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),  hashMap
                ).enqueue(NewFeedMediaFragmentViewFeedCallback())
            }
        }
    }
    private var isViewed = false
    /**
     * This sends on every call, and setting isViewed also stops any later viewFeedApi report.
     */
    private fun viewClubNewsFeedApi() {
        if (parentFragment != null &&
            (parentFragment is FeedNewFragment
                    || parentFragment is TestViewPagerFragment
                    || parentFragment is SinglePostNewFragment
                    )
        ) { isViewed = true
            val hashMap = HashMap<String, String>()
            hashMap["clubNewsId"] = feed?._id ?:""
            RestClient.getClient()
                .viewClubNewsFeed(                    Prefs.with(
                    context
                ).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),  hashMap).enqueue(
                    NewFeedMediaFragmentViewClubNewsFeedCallback()) }
    }
}
