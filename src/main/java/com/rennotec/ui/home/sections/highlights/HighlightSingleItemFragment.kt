package com.rennotec.ui.home.sections.highlights

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import com.rennotec.databinding.FragmentHighlightSingleItemBinding
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.fragment.ChallengeFeedsFragment
import com.rennotec.fragment.ChallengeSubmissionFragment
import com.rennotec.fragment.FeedNewFragment
import com.rennotec.fragment.UserFeedsFragment
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.VideoPlayerBroadcastData
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.utils.AmplitudeAnalytics
import com.rennotec.utils.Const
import com.rennotec.utils.CountDownTimer
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import java.util.Calendar

class HighlightSingleItemFragment : BaseFeedPageFragment(), Player.Listener, View.OnClickListener, OnCommentListener {
    lateinit var binding: FragmentHighlightSingleItemBinding
    private val viewModel by viewModels<HighlightsViewModel>()
    override fun getViewModelAccessor(): HighlightsViewModel = viewModel
    private lateinit var parent: FeedNewFragment
    var feed: Feed? = null
    private var pojo: Register_Pojo? = null
    private var simplePlayer: ExoPlayer? = null
    private var toPlayVideoPosition = -1
    private var commentNewFeedDialogFragment: CommentNewFeedDialogFragment? = null
    private var isViewed = false
    private var followingList: ArrayList<String> = ArrayList()
    private var isFromFeed = false
    private var isFromChallenge = false
    private var voteCount = ""
    lateinit var mediaList: ArrayList<AdvertisementMedia>
    private var cacheDataSourceFactory: CacheDataSource.Factory? = null
    private var moreThanDay = false
    private var timerValue = 0L
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds in one day.
     */
    private val MILLIS_PER_DAY: Long = 24 * 60 * 60 * 1000
    private var mLastClickTime: Long = 0
    /**
     * True whenever the key is present, whatever value it holds; requireArguments() throws if the
     * fragment was created without arguments.
     */
    private val closePost: Boolean by lazy {
        requireArguments().containsKey("closePost")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both receivers are registered in onCreate, so they hear broadcasts even while the view
        // is not created; handlers must cope with a missing binding.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(visibilityBroadcast, IntentFilter("feed_visibility_broadcast"))

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(videoPlayerBroadcast, IntentFilter("videoPlayerBroadcast"))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHighlightSingleItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setData()
        observeChanges()
        setListeners()
    }

    private fun observeChanges() {
        viewModel.deletePostObserver_2.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()

                    // Only a data value of 0 removes the post from the parent list; any other
                    // success value leaves the list as it is.
                    if (response.data == 0 && parentFragment != null) {
                        if (parentFragment is FeedNewFragment)
                            (parentFragment as FeedNewFragment?)?.deleteFeedDataFromList(feed)
                        if (parentFragment is UserFeedsFragment)
                            (parentFragment as UserFeedsFragment).deleteFeedDataFromList(feed)
                    }
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(response.error, context, view)
                }
            }
        }

        viewModel.deletePostByAdminObserver_2.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()

                    // Unlike the plain delete above, any success from the admin delete removes the
                    // post from the parent list.
                    if (parentFragment != null) {
                        if (parentFragment is FeedNewFragment)
                            (parentFragment as FeedNewFragment).deleteFeedDataFromList(feed)
                        if (parentFragment is UserFeedsFragment)
                            (parentFragment as UserFeedsFragment).deleteFeedDataFromList(feed)
                    }
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(response.error, context, view)
                }
            }
        }
    }

    private var timer: CountDownTimer? = null
    private var mseconds: Long? = null

    private val visibilityBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getStringExtra("feed_id")
            // A fragment counts as visible only when the broadcast's feed id matches this feed and
            // the fragment sits under the parent type tied to that type string; every other
            // fragment in that list receives false. Unknown type strings change nothing.
            if (intent.getStringExtra("type") == "home_feeds") isVisibleToUser(feed?._id == id && parentFragment is FeedNewFragment)
            if (intent.getStringExtra("type") == "other_feeds") isVisibleToUser(feed?._id == id && parentFragment is UserFeedsFragment)
            if (intent.getStringExtra("type") == "challenge_feeds") isVisibleToUser(feed?._id == id && parentFragment is ChallengeFeedsFragment)
            if (intent.getStringExtra("type") == "challenge_category_feeds") isVisibleToUser(feed?._id == id && parentFragment is ChallengeSubmissionFragment)
        }
    }

    private val videoPlayerBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Senders must put a VideoPlayerBroadcastData under "data", or this cast throws.
            val broadCastData = intent.getSerializableExtra("data") as VideoPlayerBroadcastData
            simplePlayer?.playWhenReady = broadCastData.play
        }
    }

    private lateinit var runnable: Runnable
    private var handler: Handler? = null

    companion object {
        const val VIDEO_TYPE = 0
        const val IMAGE_TYPE = 1
        const val TAG = "HighlightSingleItemFragment"
        fun newInstance(
            feed: Feed?,
            isFeed: Boolean,
            isFromChallenge: Boolean,
            voteCount: String
        ): HighlightSingleItemFragment {
            // These argument keys must match the ones read when the fragment starts up.
            return HighlightSingleItemFragment().apply {
                Bundle().let {
                    it.putSerializable("data", feed)
                    it.putBoolean("isFromFeed", isFeed)
                    it.putBoolean("isFromChallenge", isFromChallenge)
                    it.putString("voteCount", voteCount)
                    arguments = it
                }
            }
        }
    }

    override fun isVisibleToUser(isVisibleToUser: Boolean) {
        // Calls that repeat the current state return early, so the watched update runs at most
        // once per change of visibility.
        if (isViewed) {
            // fragment is no longer visible
            if (isViewed == isVisibleToUser) return
            // Cleared before the watched update, so a second "not visible" broadcast returns early
            // instead of reporting again.
            isViewed = false
            if (isAdded) {
                // The !! throws if the feed or its last_time_watched is null; callers must supply
                // both before visibility changes.
                if (GeneralClass.getCalculateTime(
                        feed?.last_time_watched!!,
                        Calendar.getInstance().timeInMillis.toDouble()
                    ) >= 10000
                ) {
                    val lastWatched = feed?.last_time_watched
                    if (!TextUtils.equals(
                            lastWatched,
                            (lastWatched!!.toDouble() + 10000).toString()
                        )
                    ) {
                        val currentMillis = Calendar.getInstance().timeInMillis
                        // The local stamp is set to now before the request, so a quick second
                        // check falls under the 10000 threshold and is skipped.
                        feed?.last_time_watched = currentMillis.toString()
                        feed?.let {
                            viewModel.updateWatchedFeed(pojo?._id, it.type!!, it._id)
                        }

                        updateFeedWatchedUI(true)
                    }
                }
            }
        } else {
            // fragment is visible and have created
            if (isViewed == isVisibleToUser) return
            isViewed = true
            // The !! throws if no player is attached to autoPlayVideoView yet.
            if (!binding.autoPlayVideoView.player!!.isPlaying && activity != null && !requireActivity().isFinishing && isAdded) {
                if (userVisibleHint()) {
                    // Video posts only hide the controller here; only non-video posts send the
                    // watched update on becoming visible.
                    if (feed?.type == VIDEO_TYPE) {
                        simplePlayer?.let { binding.playerView.hideController() }
                    } else {
                        if (GeneralClass.getCalculateTime(
                                feed?.last_time_watched!!,
                                Calendar.getInstance().timeInMillis.toDouble()
                            ) >= 10000
                        ) {
                            val lastWatched: String = feed?.last_time_watched as String
                            if (!TextUtils.equals(
                                    lastWatched,
                                    (feed?.last_time_watched!!.toDouble() + 10000).toString()
                                )
                            ) {
                                val currentMillis = Calendar.getInstance().timeInMillis
                                feed?.last_time_watched = currentMillis.toString()
                                feed?.let {
                                    viewModel.updateWatchedFeed(pojo?._id, it.type!!, it._id)
                                }

                                updateFeedWatchedUI(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This check also updates the ring UI as a side effect, hiding it when RESUMED and refreshing
     * it otherwise.
     */
    private fun userVisibleHint(): Boolean {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            updateFeedWatchedUI(true)
            return true
        }
        updateFeedWatchedUI(false)
        return false
    }

    private fun updateFeedWatchedUI(seenOrNot: Boolean) {

        try {
            if (seenOrNot) {
                // Analytics fire only while the blue ring is showing, and the ring is hidden right
                // after, so each ring showing is reported once.
                if (binding.rlParentBlueRing.visibility == View.VISIBLE) {
                    AmplitudeAnalytics.sendEventsAmplitude(
                        "Watched ${
                            if (parent.currentItem == 0) "Reels" else "Reels Followings"
                        }", false,
                        feed?._id,
                        feed?.user_id?.user_name,
                        0,
                        ""
                    )
                    if (isFromFeed) {

                        AmplitudeAnalytics.sendEventsAmplitude(
                            "Watched Feed Post",
                            false,
                            feed?._id,
                            feed?.user_id?.user_name,
                            0,
                            null
                        )
                    }
                    if (isFromChallenge) {
                        AmplitudeAnalytics.sendEventsAmplitude(
                            "Watched Challenges Post",
                            false,
                            feed?._id,
                            feed?.user_id?.user_name,
                            0,
                            null
                        )
                    }

                }
                binding.rlParentBlueRing.visibility = View.GONE
                // The tag keeps the ring flag so the unseen branch below can decide whether to
                // show the ring again.
                binding.imgUserProfilePic.tag = feed?.image_ring_flag
            } else {
                // When the parent is not a FeedNewFragment this cast throws and the catch below
                // absorbs it, so the ring is left unchanged. It is only updated for pages 0 and 1
                // of vpFeedLatest.
                if (parentFragment as FeedNewFragment != null && ((parentFragment as FeedNewFragment).binding.vpFeedLatest.currentItem == 0 || (parentFragment as FeedNewFragment).binding.vpFeedLatest.currentItem == 1)) {
                    if (binding.imgUserProfilePic.tag == Const.ON)
                        binding.rlParentBlueRing.visibility = View.VISIBLE
                    else binding.rlParentBlueRing.visibility = View.GONE
                }
            }
        } catch (ex: Exception) {
            // Any exception here, including one from reading parent before it is set, is printed
            // and otherwise ignored.
            ex.printStackTrace()
        }
    }
}
