/*
 * Shows a league name and one row per team for a Feed handed in through the arguments, and reacts
 * to local "feed_visibility_broadcast" intents. The receiver is registered in onCreate and
 * unregistered in onDestroy, so it is live for the whole fragment lifetime, not just while the
 * view exists. onViewCreated reads the feed first and then calls setData. setData builds a new
 * GroupAdapter, attaches it to the RecyclerView and fills it with ClubStandingAdapter items. Each
 * broadcast is turned into a true or false passed to isVisibleToUser, whose override in this class
 * has an empty body.
 */
package com.rennotec.ui.home.sections.discover

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rennotec.databinding.FragmentClubStandingBinding
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.fragment.ChallengeFeedsFragment
import com.rennotec.fragment.ChallengeSubmissionFragment
import com.rennotec.fragment.FeedNewFragment
import com.rennotec.fragment.UserFeedsFragment
import com.rennotec.pojo.Feed
import com.rennotec.ui.home.sections.discover.adapter.ClubStandingAdapter
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ClubStandingFragment : BaseFeedPageFragment() {
    lateinit var fragmentClubStandingBinding: FragmentClubStandingBinding
    /**
     * Stays null until onViewCreated reads the "data" argument, and setData only runs after that
     * read.
     */
    private var feed: Feed? = null
    private lateinit var adapter : GroupAdapter<GroupieViewHolder>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentClubStandingBinding = FragmentClubStandingBinding.inflate(inflater, container, false)
        return fragmentClubStandingBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed at the matching onDestroy call, so each fragment instance
        // holds exactly one registration.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(visibilityBroadcast, IntentFilter("feed_visibility_broadcast"))
    }

    private val visibilityBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A value is true only when the broadcast names this fragment's feed and the parent
            // fragment has the type tied to that source.
            val feedId = intent.getStringExtra("feed_id")
            val callingFrom = intent.getStringExtra("type")
            // The checks are separate ifs, but the type value can equal at most one of the four
            // strings, so each broadcast makes at most one call. A missing "type" extra matches
            // none of them. For example, type "home_feeds" with a matching feed_id inside a
            // FeedNewFragment passes true, and any other parent passes false.
            if (callingFrom.equals("home_feeds")) {
                isVisibleToUser(feed?._id.equals(feedId) && parentFragment is FeedNewFragment)
            }
            if (callingFrom.equals("other_feeds")) {
                isVisibleToUser(feed?._id.equals(feedId) && parentFragment is UserFeedsFragment)
            }
            if (callingFrom.equals("challenge_feeds")) {
                isVisibleToUser(feed?._id.equals(feedId) && parentFragment is ChallengeFeedsFragment)
            }
            if (callingFrom.equals("challenge_category_feeds")) {
                isVisibleToUser(feed?._id.equals(feedId) && parentFragment is ChallengeSubmissionFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            feed = it.getSerializable("data") as Feed
        }
        // Must come after the feed is read, because setData builds the rows from it.
        setData()
    }
    override fun isVisibleToUser(isVisibleToUser: Boolean) {}
    /**
     * When feed or its teams list is null, no rows are added, and tvName gets a null text.
     */
    private fun setData() {
        setAdapter()
        fragmentClubStandingBinding.tvName.text = feed?.league
        adapter.clear()
        feed?.teams?.forEach { team ->
            adapter.add(ClubStandingAdapter(context, team!!))
        }
    }


    private fun setAdapter() {
        // A fresh adapter is created and attached on every call, replacing whatever the
        // RecyclerView showed before.
        adapter = GroupAdapter()
        fragmentClubStandingBinding.rvClubStanding.adapter = adapter
    }
    private fun getAdapterItems(data: Feed?): Collection<Group> {
        val fragments: ArrayList<Group> = ArrayList()
        val adapter = GroupAdapter<GroupieViewHolder>()
        data?.teams?.forEach { team ->
            adapter.add(com.rennotec.ui.home.sections.discover.adapter.ClubStandingAdapter(context, team!!))
        }
        return fragments
    }


    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(visibilityBroadcast)
    }
}
