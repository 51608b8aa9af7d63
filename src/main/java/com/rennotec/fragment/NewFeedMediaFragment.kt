package com.rennotec.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.PagerSnapHelper
import com.rennotec.R
import com.rennotec.adapter.MediaViewAdapter
import com.rennotec.databinding.FragmentNewFeedMediaBinding
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.VideoPlayerBroadcastData
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.utils.CountDownTimer
import org.json.JSONArray
import java.util.ArrayList

class NewFeedMediaFragment : BaseFeedPageFragment(), OnCommentListener, OnTapListener,
    View.OnClickListener {


    /**
     * True whenever the "closePost" key is present, whatever its value. requireArguments() throws
     * on first access if no arguments bundle was set.
     */
    private val closePost: Boolean
            by lazy {
                requireArguments().containsKey("closePost")
            }

    internal lateinit var binding: FragmentNewFeedMediaBinding
    internal var feed: Feed? = null

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms in one day.
     */
    private val MILLIS_PER_DAY: Long = 86400000L
    private var followingList: ArrayList<String>


    init {
        followingList = ArrayList()
    }

    companion object {

        const val TAG: String = "NewFeedMediaFragment"
        @JvmStatic
        fun newInstance(
            feed: Feed?,
            isFeed: Boolean,
            isFromChallenge: Boolean,
            voteCount: String
        ): NewFeedMediaFragment {
            // Values go through the arguments bundle so they survive fragment recreation. The feed
            // is therefore stored as Serializable.
            val fragment = NewFeedMediaFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", feed)
            bundle.putBoolean("isFromFeed", isFeed)
            bundle.putBoolean("isFromChallenge", isFromChallenge)
            bundle.putString("voteCount", voteCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var moreThanDay = false
    private var isViewed = false
    private var handler: Handler? = null
    private var hours: Int = 0
    private var isFromChallenge = false
    private var isFromFeed = false
    private var isVisibleToUser = false
    private var jsonArray: JSONArray? = null
    private var mLastClickTime: Long = 0
    private var mediaList: ArrayList<AdvertisementMedia>? = null
    private var mediaListAccepted: ArrayList<AdvertisementMedia>? = null
    private var mediaViewAdapter: MediaViewAdapter? = null
    private var mseconds: Long? = null
    private var pagerSnapHelper: PagerSnapHelper? = null
    private var parent: FeedNewFragment? = null
    private var player: ExoPlayer? = null
    private var pojo: Register_Pojo? = null
    var previousAdViewPosition: Int = 0
    private var runnable: Runnable? = null
    private var timer: CountDownTimer? = null
    private var timerValue: Long = 0
    private var voteCount: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setData()
        setListeners()
        Log.d(TAG, "onViewCreated: ====")

        if (activity?.intent != null) {
            // Only the presence of "screenType" matters, not its value. With it present, every
            // action button is hidden.
            if (activity?.intent != null && activity?.intent!!.hasExtra("screenType")) {
                binding.lytBtns.layoutViews.visibility = View.GONE
                binding.lytBtns.relativeLayoutShare.visibility = View.GONE
                binding.lytBtns.layoutLike.visibility = View.GONE
                binding.lytBtns.layoutReport.visibility = View.GONE
                binding.lytBtns.layoutComment.visibility = View.GONE
            }
        }
    }



    /**---------broadcasts for video play/pause, feed visibility and feed views-----*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each receiver registered here is unregistered in onDestroy, so the two lists must stay
        // in step.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                videoPlayerBroadcast,
                IntentFilter("videoPlayerBroadcast")
            )

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                visibilityBroadcast,
                IntentFilter("feed_visibility_broadcast")
            )

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                viewFeedBroadcast,
                IntentFilter("view_feed_broadcast")
            )

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                viewFeedBroadcastCurrentItem,
                IntentFilter("view_feed_broadcast_current_item")
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops broadcasts from reaching this fragment once it is destroyed.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(videoPlayerBroadcast)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(visibilityBroadcast)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(viewFeedBroadcast)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(viewFeedBroadcastCurrentItem)
        // Released after the receivers are removed, so videoPlayerBroadcast can no longer change
        // playWhenReady on a released player.
        player?.release()
        try {
            // Drops any pending runnable so it cannot run after the fragment is destroyed.
            if (runnable!= null && handler != null) {
                handler?.removeCallbacks(runnable!!)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        Log.d(TAG, "onDestroy: ====")
    }


    private val videoPlayerBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Senders must put a VideoPlayerBroadcastData under "data". A missing or different
            // extra makes this cast throw.
            val data = intent.getSerializableExtra("data") as VideoPlayerBroadcastData
            player?.playWhenReady = data.play
        }
    }

    /** Shows or hides the feed when its id and the hosting screen match the broadcast. */
    private val visibilityBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val feedId = intent.getStringExtra("feed_id")
            val type = intent.getStringExtra("type")
            // type is nullable. equals() on a null String? returns false here, so a missing or
            // unknown type changes nothing.
            if (type.equals("home_feeds")) {
                // Every fragment hearing the broadcast is told its state. Only the one whose id
                // matches and whose parent is the expected screen becomes visible, and all others
                // are set to not visible.
                isVisibleToUser(feed?._id.equals(feedId) && parentFragment is FeedNewFragment)
            }
            if (type.equals("other_feeds")) {
                isVisibleToUser(feed?._id.equals(feedId) && parentFragment is UserFeedsFragment)
            }
            if (type.equals("challenge_feeds")) {
                isVisibleToUser(feed?._id.equals(feedId) && parentFragment is ChallengeFeedsFragment)
            }
            if (type.equals("challenge_category_feeds")) {
                isVisibleToUser(feed?._id.equals(feedId) && parentFragment is ChallengeSubmissionFragment)
            }
        }
    }

    private val viewFeedBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val feedId = intent.getStringExtra("feed_id")
            if (feed?._id.equals(feedId)) {
                // Club news feeds use their own view call and skip the video and image view
                // counting below.
                if (feed?.feedType.equals("clubNews")) {
                    viewClubNewsFeedApi()
                    return
                }
                viewFeedApi()
                addViewToVideosAndImagesFeed()
            }
        }
    }

    private val viewFeedBroadcastCurrentItem: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val feedId = intent.getStringExtra("feed_id")
            // Unlike view_feed_broadcast, this records the view through viewFeedApi() only, with
            // no addViewToVideosAndImagesFeed().
            if (feed?._id.equals(feedId)) {
                viewFeedApi()
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_feed_media, container, false)
        return binding.root
    }



    fun getData() : Feed{
        // Throws if called before feed has been assigned.
        return feed!!
    }

}
