/*
 * Shows a single feed item as a full-page card and, for media items, plays its first media entry
 * through a lazily built, cache-backed ExoPlayer. onViewCreated runs init, setData, observeChanges
 * and setListeners in that order: init reads the arguments, the user and the following list and
 * builds mediaList, and the later steps read those values. Local broadcasts drive isVisibleToUser,
 * which starts or pauses playback, reports a view once and updates the watched ring. Likes,
 * follows, views and comment counts change the local Feed at once, send Retrofit calls, and push
 * the changed item back to the parent list or to a user-feed broadcast. Receivers registered in
 * onCreate are unregistered and the player released in onDestroy.
 */
package com.rennotec.ui.home.sections.highlights

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.like.LikeButton
import com.like.OnLikeListener
import com.rennotec.R
import com.rennotec.activity.ChallengeDetailActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentHighlightSingleItemBinding
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment
import com.rennotec.extensions.orZero
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.fragment.ChallengeFeedsFragment
import com.rennotec.fragment.ChallengeSubmissionFragment
import com.rennotec.fragment.FeedNewFragment
import com.rennotec.fragment.LikedByFeedDialogFragment
import com.rennotec.fragment.SinglePostNewFragment
import com.rennotec.fragment.TestViewPagerFragment
import com.rennotec.fragment.UserFeedsFragment
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.TagedUser
import com.rennotec.pojo.VideoPlayerBroadcastData
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.discover.FeedVideolandscapeActivity
import com.rennotec.utils.AmplitudeAnalytics
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Const
import com.rennotec.utils.Constant
import com.rennotec.utils.CountDownTimer
import com.rennotec.utils.CustomTypefaceSpan
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.rennotec.utils.VideoCacheSingleton
import com.rennotec.utils.shields.SmallShieldCallBack
import com.rennotec.viewHolder.ImageTypeViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs

/**
 * Shows one highlight feed card: avatars, social buttons, description and media. The layout of
 * each part is chosen by feedType.
 *
 * Single highlight page. It wires the taps for likes, comments, sharing, joining and profiles, and
 * sends each action to its screen or dialog.
 *
 * Hosts one highlight feed item: plays its media with ExoPlayer and offers report/delete menus
 * based on whether the viewer created the feed.
 */
class HighlightSingleItemFragment : BaseFeedPageFragment(), Player.Listener, View.OnClickListener, OnCommentListener {

    /**
     * Assigned in onCreateView. Everything reached from onViewCreated onwards relies on it being
     * set.
     */
    lateinit var binding: FragmentHighlightSingleItemBinding
    /**
     * Scoped to this fragment by viewModels(). observeChanges watches its two delete results, and
     * showAlertDialog and showReasonsDialog start those requests.
     */
    private val viewModel by viewModels<HighlightsViewModel>()

    /**
     * Hands the same view model to the base page class.
     */
    override fun getViewModelAccessor(): HighlightsViewModel = viewModel
    /**
     * Assigned in init only when the parent fragment is a FeedNewFragment. updateDataInList checks
     * isInitialized before using it.
     */
    private lateinit var parent: FeedNewFragment
    /**
     * The item on screen, read from the "data" argument in init. Likes, comments, viewsNo and
     * last_time_watched are changed in place on this object, and the same object is passed back to
     * the parent lists.
     */
    var feed: Feed? = null
    /**
     * The signed-in user's stored response. Its data._id is compared with feed.createdById to tell
     * the owner apart from other viewers, and data.userName decides the admin options.
     */
    private var pojo: Register_Pojo? = null
    /**
     * Null until getPlayer builds it, so text, location and image feeds never create one. Every
     * use goes through a safe call.
     */
    private var simplePlayer: ExoPlayer? = null
    private var toPlayVideoPosition = -1
    /**
     * Kept so that onResume can see whether the comment sheet is still open and skip restarting
     * the video behind it.
     */
    private var commentNewFeedDialogFragment: CommentNewFeedDialogFragment? = null
    /**
     * Whether the current visible period has already been counted. It is set by viewFeedApi and
     * viewClubNewsFeedApi and flipped by isVisibleToUser, so a repeated visibility call with the
     * same value does nothing.
     */
    private var isViewed = false
    /**
     * Ids of followed accounts, parsed from a JSON string array in preferences during init.
     * setData looks for feed.createdById in it to choose between the Follow and Following views.
     */
    private var followingList: ArrayList<String> = ArrayList()
    /**
     * From the "isFromFeed" argument. It decides which expand button is shown and whether the
     * "Watched Feed Post" analytics event is sent.
     */
    private var isFromFeed = false
    /**
     * From the "isFromChallenge" argument. When true, setData hides the social buttons and shows
     * the vote count in place of the time.
     */
    private var isFromChallenge = false
    /**
     * Shown as "<voteCount> votes" for challenge pages. init falls back to "0" when the argument
     * is missing.
     */
    private var voteCount = ""

    /**
     * Filled in init only for feeds that are not text or location, so any access must first check
     * isFeedForTextOrLocation. Only the first entry is ever played or shown.
     */
    lateinit var mediaList: ArrayList<AdvertisementMedia>
    /**
     * Built in prepareVideoPlayer. prepareMedia dereferences it with !!, so getPlayer has to run
     * before the first prepareMedia.
     */
    private var cacheDataSourceFactory: CacheDataSource.Factory? = null
    /**
     * Set by getDateTime while the Challenge layout is built, and read right after to decide
     * whether the accept button and countdown still show. It keeps its last value when
     * challengeTime is empty.
     */
    private var moreThanDay = false
    /**
     * Seconds left for the grintafy countdown. It is set from feed.timer divided by 1000, and
     * setTimeValue lowers it by one on each tick.
     */
    private var timerValue = 0L
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the threshold getDateTime compares against.
     */
    private val MILLIS_PER_DAY: Long = 24 * 60 * 60 * 1000
    /**
     * Elapsed-realtime stamp of the last accepted share tap, used for the 1500 ms debounce.
     */
    private var mLastClickTime: Long = 0
    /**
     * True when the "closePost" key is present, whatever its value. Profile opens then carry
     * POST_ID and finish the host activity. requireArguments throws if the fragment has no
     * arguments at all.
     */
    private val closePost: Boolean by lazy {
        requireArguments().containsKey("closePost")
    }

    /**
     * The receivers are registered against the fragment rather than its view. They stay live from
     * here until onDestroy, including while no view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Delivers which feed page is on screen, and isVisibleToUser acts on it.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(visibilityBroadcast, IntentFilter("feed_visibility_broadcast"))

        // Lets another screen pause or resume this page's player.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(videoPlayerBroadcast, IntentFilter("videoPlayerBroadcast"))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here (attachToParent false), because the fragment manager adds
        // the returned root itself.
        binding = FragmentHighlightSingleItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first: setData reads feed, mediaList and followingList, and setListeners
        // reads feed, which only init assigns.
        init()
        setData()
        observeChanges()
        setListeners()
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. Each
     * request shows the loading box on LOADING and dismisses it on SUCCESS or ERROR.
     */
    private fun observeChanges() {
        viewModel.getDeletePostObserver.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()

                    // The owner's delete removes the item from the parent list only when the reply
                    // data is 0. Under any other parent type the list is left alone.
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

        // The admin delete result removes the item from a FeedNewFragment or UserFeedsFragment
        // parent on any success, without looking at the reply data.
        viewModel.getDeletePostByAdminObserver.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()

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

    /**
     * The challenge countdown started by startTimer. It is cancelled before each restart and in
     * onDestroy.
     */
    private var timer: CountDownTimer? = null
    private var mseconds: Long? = null

    /**
     * Each broadcast carries a feed id and a list type. This page counts as visible only if the id
     * is its own and its parent matches that type. For example, type home_feeds with id X gives
     * true only when feed._id is X and the parent is a FeedNewFragment; every other page receiving
     * it gets false and pauses. An unknown type calls nothing.
     */
    private val visibilityBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getStringExtra("feed_id")
            if (intent.getStringExtra("type") == "home_feeds") isVisibleToUser(feed?._id == id && parentFragment is FeedNewFragment)
            if (intent.getStringExtra("type") == "other_feeds") isVisibleToUser(feed?._id == id && parentFragment is UserFeedsFragment)
            if (intent.getStringExtra("type") == "challenge_feeds") isVisibleToUser(feed?._id == id && parentFragment is ChallengeFeedsFragment)
            if (intent.getStringExtra("type") == "challenge_category_feeds") isVisibleToUser(feed?._id == id && parentFragment is ChallengeSubmissionFragment)
        }
    }

    /**
     * Applies the broadcast play flag to this page's player without checking any feed id, so every
     * page holding a player follows it.
     */
    private val videoPlayerBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val broadCastData = intent.getSerializableExtra("data") as VideoPlayerBroadcastData
            simplePlayer?.playWhenReady = broadCastData.play
        }
    }

    /**
     * The pending one-second tick of the grintafy countdown. setHandlerForTimerUpdate replaces
     * both fields on every tick.
     */
    private lateinit var runnable: Runnable
    private var handler: Handler? = null

    companion object {
        /**
         * Media kind constants: 0 for video, 1 for image.
         */
        const val VIDEO_TYPE = 0
        const val IMAGE_TYPE = 1
        const val TAG = "HighlightSingleItemFragment"
        /**
         * The argument keys written here ("data", "isFromFeed", "isFromChallenge", "voteCount")
         * are the ones init reads back, so they must change together.
         */
        fun newInstance(
            feed: Feed?,
            isFeed: Boolean,
            isFromChallenge: Boolean,
            voteCount: String
        ): HighlightSingleItemFragment {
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

    /**
     * Called from the visibility broadcast. For media feeds, playback follows visibility:
     * challenge-accept and result videos rewind to the start first, and the play overlay is
     * hidden. Text and location feeds have no player and skip that part.
     */
    override fun isVisibleToUser(isVisibleToUser: Boolean) {
        if (!isFeedForTextOrLocation()) {
            binding?.imgPlay?.gone()
            if (feed?.feedType == "acceptChallenge" || feed?.feedType == "Result")
                simplePlayer?.seekTo(0)
            simplePlayer?.playWhenReady = isVisibleToUser
        }

        // Only a visible call reports a view. Club news uses its own endpoint and adds no local
        // view count; other feeds also raise the local video view count.
        if (isVisibleToUser) {
            if (feed?.feedType == "clubNews")
                viewClubNewsFeedApi()
            else {
                viewFeedApi()
                addViewToVideosAndImagesFeed()
            }
        }

        // Playback and view reporting run first. viewFeedApi and viewClubNewsFeedApi may set
        // isViewed, which the watched-time part below also reads.
        // Calls that repeat the current state return early, so the watched update runs at most
        // once per change of visibility.
        if (isViewed) {
            // fragment is no longer visible
            if (isViewed == isVisibleToUser) return
            // The visible-to-hidden change. The watched time is written only when getCalculateTime
            // between last_time_watched and now reaches 10000, and only while the fragment is
            // attached.
            isViewed = false
            if (isAdded) {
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
                        // The new stamp is the current epoch millis as a string, and it becomes
                        // the base for the next 10000 check. The server is told, and the ring is
                        // hidden.
                        val currentMillis = Calendar.getInstance().timeInMillis
                        feed?.last_time_watched = currentMillis.toString()
                        feed?.let {
                            viewModel.updateWatchedFeed(pojo?.data?._id, it.feedType, it._id)
                        }

                        updateFeedWatchedUI(true)
                    }
                }
            }
        } else {
            // fragment is visible and have created
            if (isViewed == isVisibleToUser) return
            // The hidden-to-visible change. Watched handling needs autoPlayVideoView's player to
            // be idle and a live, attached activity.
            isViewed = true
            if (!binding.autoPlayVideoView.player!!.isPlaying && activity != null && !requireActivity().isFinishing && isAdded) {
                // userVisibleHint also updates the ring as a side effect. It passes only while the
                // view lifecycle is RESUMED.
                if (userVisibleHint()) {
                    // A video item only hides the player controls here. Image items are stamped as
                    // watched at once under the same 10000 rule as the hidden path.
                    if (feed?.activityImage?.firstOrNull()?.mediaType == "Video") {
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
                                    viewModel.updateWatchedFeed(pojo?.data?._id, it.feedType, it._id)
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
     * Treats a RESUMED view lifecycle as "seen". Each call also sets the watched ring, so calling
     * it shows or hides the ring and may send analytics events.
     */
    private fun userVisibleHint(): Boolean {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            updateFeedWatchedUI(true)
            return true
        }
        updateFeedWatchedUI(false)
        return false
    }

    /**
     * Analytics are sent only while the ring is still visible. The ring is then hidden, so the
     * events go out once per ring shown. The ring flag is stored in the avatar's tag, and the
     * unseen branch shows the ring again only when that tag equals Const.ON. Any exception here is
     * printed and ignored.
     */
    private fun updateFeedWatchedUI(seenOrNot: Boolean) {

        try {
            if (seenOrNot) {
                if (binding.rlParentBlueRing.visibility == View.VISIBLE) {
                    // The event name depends on the parent's tab, for example "Watched Reels" when
                    // For You is selected and "Watched Reels Followings" otherwise. The feed and
                    // challenge events are extra events on top of this one.
                    AmplitudeAnalytics.sendEventsAmplitude(
                        "Watched ${
                            if (parent.isForYouTabSelected()) "Reels" else "Reels Followings"
                        }", false,
                        feed?._id,
                        feed?.userName,
                        0,
                        ""
                    )
                    if (isFromFeed) {

                        AmplitudeAnalytics.sendEventsAmplitude(
                            "Watched Feed Post",
                            false,
                            feed?._id,
                            feed?.userName,
                            0,
                            null
                        )
                    }
                    if (isFromChallenge) {
                        AmplitudeAnalytics.sendEventsAmplitude(
                            "Watched Challenges Post",
                            false,
                            feed?._id,
                            feed?.userName,
                            0,
                            null
                        )
                    }

                }
                // Tagging after hiding keeps the feed's ring flag available for the next unseen
                // call.
                binding.rlParentBlueRing.visibility = View.GONE
                binding.imgUserProfilePic.tag = feed?.image_ring_flag
            } else {
                // The ring is only updated under a FeedNewFragment (its For You and Following
                // tabs); under any other parent it is left unchanged.
                if (parentFragment is FeedNewFragment) {
                    if (binding.imgUserProfilePic.tag == Const.ON)
                        binding.rlParentBlueRing.visibility = View.VISIBLE
                    else binding.rlParentBlueRing.visibility = View.GONE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun init() {
        // Setup views
        binding?.imgPlay?.gone()
        // parent stays unassigned under any other parent, and updateDataInList checks for that.
        if (parentFragment != null && parentFragment is FeedNewFragment) {
            parent = parentFragment as FeedNewFragment
        }

        // Cast without a null check, so the "data" argument must hold a Feed.
        arguments?.let { bundle ->
            feed = bundle.getSerializable("data") as Feed
        }

        arguments?.let { bundle ->
            isFromFeed = bundle.getBoolean("isFromFeed")
            isFromChallenge = bundle.getBoolean("isFromChallenge")
            voteCount = bundle.getString("voteCount", "0")
        }

        // The stored user response. A missing entry leaves pojo null, and owner comparisons then
        // match only when the other side is null too.
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        followingList.clear()
        // Only a non-empty stored string is parsed. Otherwise followingList stays empty after the
        // clear above.
        if (!Prefs.with(activity as Context).getString(Constant.STATUS_FOLLOWING_LIST, "")
                .isNullOrEmpty()
        ) {
            val arrayList =
                Gson().fromJson<ArrayList<String>>(
                    Prefs.with(activity as Context)
                        .getString(Constant.STATUS_FOLLOWING_LIST, ""),
                    object : TypeToken<ArrayList<String>>() {}.type
                ) as ArrayList<String>
            followingList.addAll(arrayList)
        }

        // The menu button is hidden when the page is shown by a SinglePostNewFragment.
        if (parentFragment != null && parentFragment is SinglePostNewFragment) {
            binding?.lower?.ivMenu?.visibility = View.GONE
        }

        // Text and location feeds show tvText and build no mediaList. Every other type hides
        // tvDescription and builds media entries.
        if (isFeedForTextOrLocation()) {
            binding?.tvText?.visibility = View.VISIBLE
            binding?.lytClickable?.visibility = View.VISIBLE
        } else {
            binding?.tvDescription?.visibility = View.GONE
            binding?.lower?.tvDesc?.visibility = View.VISIBLE
            binding?.rvMedia?.visibility = View.VISIBLE
            binding?.lytClickable?.visibility = View.VISIBLE
            mediaList = arrayListOf()
            // Challenge-accept and result feeds get one video entry built from challenge fields:
            // challengeThumbnail is the played URL and challengeBackground the thumbnail. That
            // makes isVideoFeed true for them.
            if (feed?.feedType.equals("acceptChallenge") || feed?.feedType.equals("Result")) {
                val data = AdvertisementMedia()
                data.thumbnail = feed?.challengeBackground
                data.original = feed?.challengeThumbnail
                data.mediaType = "video"
                mediaList.add(data)
            } else {
                // Each activity image is copied in order. mediaType "Video" maps to lowercase
                // "video" and anything else to "image", which is the value isVideoFeed tests.
                var i = 0
                while (i < feed?.activityImage?.size!!) {
                    val data = AdvertisementMedia()
                    data.thumbnail = feed?.activityImage?.get(i)?.thumbnail
                    data.id = feed?.activityImage?.get(i)?._id
                    data.original = feed?.activityImage?.get(i)?.original
                    data.type = feed?.activityImage?.get(i)?.type

                    if (feed?.activityImage?.get(i)?.mediaType == "Video") {
                        data.mediaType = "video"
                    } else {
                        data.mediaType = "image"
                    }

                    // For featuredGoals, successStory and Challenge, the challenge art is attached
                    // only when both thumbnail and background exist. setData then plays a logo
                    // fade before the video starts.
                    if (feed?.feedType.equals("featuredGoals") || feed?.feedType.equals("successStory") || feed?.feedType.equals(
                            "Challenge"
                        )
                    ) {
                        if (feed?.challengeThumbnail != null && feed?.challengeBackground != null) {
                            data.challengeThumbnail = feed?.challengeThumbnail
                            data.challengeBackground = feed?.challengeBackground
                        }
                    }
                    mediaList.add(data)
                    i++
                }
                // Accepted videos are appended after the activity images and always marked
                // "image". Since only the first entry is played or shown, they never drive
                // playback here.
                if (feed?.acceptedVideo?.size.orZero() > 0) {
                    var i = 0
                    while (i < feed?.acceptedVideo?.size!!) {
                        val data = AdvertisementMedia()
                        data.thumbnail = feed?.acceptedVideo!![i].thumbnail
                        data.id = feed?.acceptedVideo!![i]._id
                        data.original = feed?.acceptedVideo!![i].original
                        data.type = feed?.acceptedVideo!![i].type
                        data.mediaType = "image"
                        mediaList.add(data)
                        i++
                    }
                }
            }
        }

        // The touch listener returns the gesture detector's result, so single taps are turned into
        // onMediaViewClick on the first media entry.
        binding?.lytClickable?.setOnTouchListener(object : View.OnTouchListener {
            var gestureDetector = GestureDetector(
                context,
                ImageTypeViewHolder.TapGestureListener(object : OnTapListener {
                    // The page's player holds the first entry of mediaList, so a tap acts on it.
                    override fun onSingleTap() {
                        if (this@HighlightSingleItemFragment::mediaList.isInitialized && mediaList.isNotEmpty())
                            this@HighlightSingleItemFragment.onMediaViewClick(mediaList.first())
                    }
                })
            )

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return gestureDetector.onTouchEvent(event)
            }
        })

        // Inside a feed, the expand button shows for Media items whose first image type is
        // anything except "vertical". Elsewhere, the collapse button shows only for "horizontal".
        // For example, type "square" shows expand inside a feed and no collapse outside one.
        if (isFromFeed) {
            binding?.imgExpandOff?.visibility = View.GONE
            if (feed?.feedType == "Media") {
                val imgType = feed?.activityImage?.firstOrNull()?.type
                if (imgType == "vertical") {
                    binding?.imgExpand?.visibility = View.GONE
                } else {
                    binding?.imgExpand?.visibility = View.VISIBLE
                }

            } else {
                binding?.imgExpand?.visibility = View.GONE
            }

        } else {
            binding?.imgExpand?.visibility = View.GONE
            if (feed?.feedType == "Media") {
                val imgType = feed?.activityImage?.firstOrNull()?.type
                if (imgType == "horizontal") {
                    binding?.imgExpandOff?.visibility = View.VISIBLE
                } else {
                    binding?.imgExpandOff?.visibility = View.GONE
                }
            } else {
                binding?.imgExpandOff?.visibility = View.GONE
            }

            // Outside a feed, the views counter is hidden and 30 px of bottom padding is added.
            binding?.lytBtns?.layoutViews?.visibility = View.GONE
            binding?.mainFeedLayout?.setPadding(0, 0, 0, 30)
        }
    }

    /**
     * STATE_IDLE means nothing is prepared (never prepared, stopped or failed), so the first entry
     * is prepared again rather than toggled. The prepared media then follows the current
     * playWhenReady.
     */
    fun onMediaViewClick(mediaData: AdvertisementMedia) {
        val player1 = simplePlayer
        if (player1 != null && player1.playbackState == Player.STATE_IDLE) {
            prepareMedia(mediaData)
            return
        }
        togglePlayPause()
    }

    /**
     * The play overlay is shown while paused and hidden while playing, so it always reflects the
     * state after the tap.
     */
    private fun togglePlayPause() {
        if (simplePlayer?.playWhenReady == true) {
            binding?.imgPlay?.visible()

            pauseVideo()
            return
        } else {
            binding?.imgPlay?.gone()
        }
        playVideo()
    }

    // Fills the feed card views for the current feed.
    private fun setData() {
        binding?.gradientView?.background = GeneralClass.getNewFeedsGradient(context)

        // Without the premium badge, the like stack moves up: the background gets a 22 dp top
        // margin and the like button none.
        if (feed?.premium == true) {
            binding?.lytBtns?.ivPremiumPost?.visible()
        } else {
            binding?.lytBtns?.ivPremiumPost?.gone()
            binding?.lytBtns?.ivBg?.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = context?.dpToPx(22).orZero() }
            binding?.lytBtns?.ivLike?.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = 0 }
        }

        // On challenge pages the time slot shows "<voteCount> votes", and comments, likes, views,
        // share and both expand buttons are hidden.
        if (isFromChallenge) {
            binding?.lytBtns?.layoutComment?.gone()
            binding?.lytBtns?.layoutLike?.gone()
            binding?.lytBtns?.layoutViews?.gone()
            binding?.lytBtns?.relativeLayoutShare?.gone()
            binding?.imgExpand?.gone()
            binding?.imgExpandOff?.gone()
            binding?.lower?.tvTime?.text = voteCount + " " + context?.getString(R.string.votes)
        } else {
            // Without a creation date the time text is not set, and the separator dot is made
            // invisible but keeps its space.
            if (!feed?.createdOn.isNullOrBlank()) {
                GeneralClass.setTimeLap(
                    feed?.createdOn,
                    binding?.lower?.tvTime,
                    context
                )
            } else {
                binding?.lower?.tvDot?.visibility = View.INVISIBLE
            }
        }

        // grintafy items use the club's profile picture for the main avatar. Every other type uses
        // the creator's image with the same shield and frame handling.
        if (feed?.feedType == "grintafy") {
            GeneralClass.shieldImage(
                context,
                feed?.clubId?.profilePicURL?.thumbnail,
                binding?.lower?.ivUser,
                feed?.gender,
                binding?.lower?.viewShield,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
            GeneralClass.updateShieldWithJourney(
                feed?.shield ?: 0,
                binding?.lower?.ivBgShield
            )
            // A plus account whose frame is not a basic one swaps the plain avatar and shield for
            // a frame layout. The frame is added in post, after the layout pass. Taps on it are
            // forwarded to ivUser, which opens the profile.
            if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
                binding?.lower?.frameLayout?.visibility = View.VISIBLE
                binding?.lower?.ivUser?.visibility = View.GONE
                binding?.lower?.viewShield?.visibility = View.GONE
                binding?.lower?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        feed?.frame,
                        binding?.lower?.frameLayout,
                        object :
                            SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                binding?.lower?.ivUser?.callOnClick()
                            }
                        },
                        feed?._id,
                        feed?.clubId?.profilePicURL?.thumbnail,
                        feed?.gender
                    )
                }
            } else {
                binding?.lower?.frameLayout?.visibility = View.GONE
                binding?.lower?.ivUser?.visibility = View.VISIBLE
                binding?.lower?.viewShield?.visibility = View.VISIBLE
            }
        } else {
            GeneralClass.shieldImage(
                context,
                feed?.createdByimage?.thumbnail,
                binding?.lower?.ivUser,
                feed?.gender,
                binding?.lower?.viewShield,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
            GeneralClass.updateShieldWithJourney(
                feed?.shield ?: 0,
                binding?.lower?.ivBgShield
            )
            if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
                binding?.lower?.frameLayout?.visibility = View.VISIBLE
                binding?.lower?.ivUser?.visibility = View.GONE
                binding?.lower?.viewShield?.visibility = View.GONE
                binding?.lower?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        feed?.frame,
                        binding?.lower?.frameLayout,
                        object :
                            SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                binding?.lower?.ivUser?.callOnClick()
                            }
                        },
                        feed?._id,
                        feed?.createdByimage?.thumbnail,
                        feed?.gender
                    )
                }
            } else {
                binding?.lower?.frameLayout?.visibility = View.GONE
                binding?.lower?.ivUser?.visibility = View.VISIBLE
                binding?.lower?.viewShield?.visibility = View.VISIBLE
            }
        }

        // The second avatar is the accepting user. Challenge items use shieldImage2 and take
        // feed.gender for allPlayer challenges and challengerGender otherwise; other types use
        // shieldImage.
        if (feed?.feedType == "Challenge") {
            if (feed?.challengeType == "allPlayer") {
                GeneralClass.shieldImage2(
                    context,
                    feed?.acceptedByImage?.thumbnail,
                    binding?.lower?.ivUser2,
                    feed?.gender,
                    binding?.lower?.viewShield2,
                    feed?.shield ?: 0,
                    false,
                    feed?.grintafyPlus ?: false
                )
            } else {
                GeneralClass.shieldImage2(
                    context,
                    feed?.acceptedByImage?.thumbnail,
                    binding?.lower?.ivUser2,
                    feed?.challengerGender,
                    binding?.lower?.viewShield2,
                    feed?.shield ?: 0,
                    false,
                    feed?.grintafyPlus ?: false
                )
            }
        } else {
            GeneralClass.shieldImage(
                context,
                feed?.acceptedByImage?.thumbnail,
                binding?.lower?.ivUser2,
                feed?.challengerGender,
                binding?.lower?.viewShield2,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
        }
        // The second avatar uses the same premium-frame rule, based on the feed's own grintafyPlus
        // and frame values.
        if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
            binding?.lower?.frameLayout2?.visibility = View.VISIBLE
            binding?.lower?.ivUser2?.visibility = View.GONE
            binding?.lower?.viewShield2?.visibility = View.GONE
            binding?.lower?.frameLayout2?.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context,
                    feed?.frame,
                    binding?.lower?.frameLayout2,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            binding?.lower?.ivUser2?.callOnClick()
                        }
                    },
                    feed?._id,
                    feed?.acceptedByImage?.thumbnail,
                    feed?.challengerGender
                )
            }
        } else {
            binding?.lower?.frameLayout2?.visibility = View.GONE
            binding?.lower?.ivUser2?.visibility = View.VISIBLE
            binding?.lower?.viewShield2?.visibility = View.VISIBLE
        }

        // The tagged-user avatar shows the creator's image and follows the same frame rule as the
        // others.
        GeneralClass.shieldImage(
            context,
            feed?.createdByimage?.thumbnail,
            binding?.lower?.ivUserTagged,
            feed?.gender,
            binding?.lower?.viewShieldTagged,
            feed?.shield ?: 0,
            false,
            feed?.grintafyPlus ?: false
        )
        if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
            binding?.lower?.frameLayoutTagged?.visibility = View.VISIBLE
            binding?.lower?.ivUserTagged?.visibility = View.GONE
            binding?.lower?.viewShieldTagged?.visibility = View.GONE
            binding?.lower?.frameLayoutTagged?.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context,
                    feed?.frame,
                    binding?.lower?.frameLayoutTagged,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            binding?.lower?.ivUserTagged?.callOnClick()
                        }
                    },
                    feed?._id,
                    feed?.createdByimage?.thumbnail,
                    feed?.gender
                )
            }
        } else {
            binding?.lower?.frameLayoutTagged?.visibility = View.GONE
            binding?.lower?.ivUserTagged?.visibility = View.VISIBLE
            binding?.lower?.viewShieldTagged?.visibility = View.VISIBLE
        }

        binding?.lower?.tvName?.text = feed?.createdByUserName?.trim()
        if (feed?.grintafyPlus == true) {
            binding?.lower?.tvName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
        }
        // The counters show the raw numbers. Likes turn green when the viewer has liked the post.
        binding?.lytBtns?.tvLikes?.text = feed?.likes.toString()
        binding?.lytBtns?.tvComments?.text = feed?.comments.toString()

        if (feed?.isLikedPost!!) {
            binding?.lytBtns?.tvLikes?.setTextColor(resources.getColor(R.color.green_42C55A))
        } else {
            binding?.lytBtns?.tvLikes?.setTextColor(resources.getColor(R.color.white))
        }
        // Only club accounts get a follow control. The loop sets Follow on each miss and switches
        // to Following and stops at the first match. For example, list [a, b] with creator b shows
        // Follow after a, then Following. An empty list leaves both views as the layout defines
        // them.
        if (feed?.clubAccount == true) {
            for (i in 0 until followingList.size) {
                if (feed?.createdById.equals(followingList[i])) {
                    binding?.lower?.tvFollow?.visibility = View.GONE
                    binding?.lower?.cvFollowing?.visibility = View.VISIBLE
                    break
                } else {
                    binding?.lower?.tvFollow?.visibility = View.VISIBLE
                    binding?.lower?.cvFollowing?.visibility = View.GONE
                }
            }
        } else {
            binding?.lower?.tvFollow?.visibility = View.GONE
            binding?.lower?.cvFollowing?.visibility = View.GONE
        }

        // Syncs the like button with feed.isLikedPost without firing the like listener's API
        // calls.
        setLikeButtonImage()
        binding?.tvText?.text = feed?.textFeed
        // Configure mentions
        binding?.tvText?.setMentionEnabled(true)
        binding?.tvText?.setHashtagEnabled(true)
        binding?.tvText?.setHyperlinkEnabled(true)
        // Mentions are drawn in color_tag, and tapping one opens the tagged user's profile.
        binding?.tvText?.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
        // The branch on feedType picks which user rows, challenge controls and social buttons are
        // visible. Types without a branch fall to the else branch, which hides the challenge rows.
        when (feed?.feedType) {
            "Result" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                binding?.lower?.rlUserLayout?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                binding?.lower?.tvPost?.visibility = View.VISIBLE
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lower?.tvPost?.text = activity?.getString(R.string.check_result)
                // The location shows as "@<location>". Since the '@' is at index 0, the whole text
                // is bold.
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
            }

            "acceptChallenge" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                binding?.lower?.rlUserLayout?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                binding?.lower?.tvPost?.visibility = View.VISIBLE
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutReport?.visibility = View.GONE
                binding?.lytBtns?.layoutLike?.visibility = View.GONE
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
            }

            "Challenge", "challenge" -> {
                // Any countdown loop left from an earlier bind is stopped before the challenge
                // controls are chosen.
                stopHandlerTask()
                if (feed?.challengeType != null) {
                    if (!feed?.challengeTime.isNullOrEmpty()) {
                        // Sets moreThanDay, which the branches below read. A malformed date throws
                        // out of setData.
                        getDateTime(feed?.challengeTime!!)
                    }
                    if (feed?.location?.isNotEmpty() == true) {
                        val loc = "@" + feed?.location
                        val startCount = loc.indexOf("@")
                        setSpan(startCount, binding?.lower?.tvPosted, loc)
                    } else {
                        binding?.lower?.tvPosted?.visibility = View.GONE
                    }
                    // For directed challenges, only users listed in challengeUser may see the
                    // accept controls. The loop stops at the first match, so an earlier miss that
                    // hid the controls is overridden by a later match.
                    if (feed?.challengeType != "allPlayer") {
                        for (i in 0 until feed?.challengeUser!!.size) {
                            if ((pojo?.data?._id?: "") == feed?.challengeUser!![i]) {
                                // A challenge dated more than a day away from today hides the
                                // countdown and accept controls.
                                if (moreThanDay) {
                                    binding?.lower?.layoutTime?.visibility = View.GONE
                                    binding?.lower?.layoutRequest?.visibility = View.GONE
                                    binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                                    binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                    binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                    binding?.lower?.rlUserLayout?.visibility = View.GONE
                                    break
                                } else {
                                    binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                    binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                    binding?.lower?.rlUserLayout?.visibility = View.GONE
                                    binding?.lower?.tvPost?.visibility = View.GONE
                                    binding?.lower?.layoutTime?.visibility = View.VISIBLE
                                    binding?.lower?.layoutRequest?.visibility = View.VISIBLE
                                    binding?.lower?.tvChallengeRequest?.visibility = View.VISIBLE
                                    // The countdown length is the parsed challenge time minus now,
                                    // in milliseconds.
                                    startTimer(
                                        GeneralClass.parseDate(feed?.challengeTime).time -
                                                System.currentTimeMillis()
                                    )
                                    binding?.lower?.tvChallengeRequest?.text =
                                        context?.getString(R.string.accept_battle)
                                    break
                                }
                            } else {
                                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayout?.visibility = View.GONE
                                binding?.lower?.layoutTime?.visibility = View.GONE
                                binding?.lower?.layoutRequest?.visibility = View.GONE
                                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                            }
                        }
                    } else {
                        // For allPlayer challenges within a day, every viewer except the creator
                        // sees the countdown and the accept button.
                        if (moreThanDay) {
                            binding?.lower?.layoutTime?.visibility = View.GONE
                            binding?.lower?.layoutRequest?.visibility = View.GONE
                            binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                            binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                            binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                            binding?.lower?.rlUserLayout?.visibility = View.GONE
                        } else {
                            if (feed?.createdById ?: "" == pojo?.data?._id) {
                                binding?.lower?.layoutTime?.visibility = View.GONE
                                binding?.lower?.layoutRequest?.visibility = View.GONE
                                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayout?.visibility = View.GONE
                            } else {
                                binding?.lower?.layoutTime?.visibility = View.VISIBLE
                                binding?.lower?.layoutRequest?.visibility = View.VISIBLE
                                binding?.lower?.tvChallengeRequest?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayout2?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayoutTagged?.visibility = View.VISIBLE
                                binding?.lower?.rlUserLayout?.visibility = View.GONE
                                startTimer(
                                    GeneralClass.parseDate(feed?.challengeTime).time -
                                            System.currentTimeMillis()
                                )
                                binding?.lower?.tvChallengeRequest?.text =
                                    context?.getString(R.string.accept_challenge)
                            }
                        }
                    }
                }
            }

            "successStory" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lytBtns?.relativeLayoutShare?.visibility = View.GONE
                binding?.lytBtns?.layoutLike?.visibility = View.GONE
                binding?.lytBtns?.layoutReport?.visibility = View.GONE
                binding?.lytBtns?.layoutComment?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
                binding?.lower?.rlUserLayout?.visibility = View.VISIBLE
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
                if (feed?.clubAccount == true) {
                    binding?.lower?.tvFollow?.visibility = View.GONE
                    binding?.lower?.cvFollowing?.visibility = View.VISIBLE
                    binding?.lower?.cvFollowing?.isClickable = false
                }
            }

            "clubNews" -> {
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.layoutClub?.visibility = View.VISIBLE
                binding?.lower?.layoutUserDetail?.visibility = View.GONE
                binding?.lower?.tvTime?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
                binding?.lower?.rlUserLayout?.visibility = View.VISIBLE
                binding?.lower?.tvClubDesc?.visibility = View.VISIBLE
                binding?.lower?.tvNameClubNews?.text = feed?.title?.trim()
                binding?.lower?.tvClubDesc?.text = feed?.description
                binding?.lower?.tvClubDesc?.maxLines = 3
                binding?.lower?.tvClubDesc?.ellipsize = TextUtils.TruncateAt.END
                if (!feed?.createdOn.isNullOrBlank()) {
                    // The elapsed-time text goes to the club time view here, not to tvTime.
                    GeneralClass.setTimeLap(
                        feed?.createdOn,
                        binding?.lower?.tvTimeClub,
                        context,
                    )
                } else {
                    binding?.lower?.tvDot?.visibility = View.INVISIBLE
                }
                val vto: ViewTreeObserver? = binding?.lower?.tvClubDesc?.viewTreeObserver
                // Runs once after layout, when the line count is known. The "read more" link
                // appears only if the club text needs more than three lines.
                vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val obs: ViewTreeObserver? = binding?.lower?.tvDesc?.viewTreeObserver
                        obs!!.removeGlobalOnLayoutListener(this)
                        if (binding?.lower?.tvClubDesc?.lineCount.orZero() > 3) {
                            binding?.lower?.tvReadMoreClub?.visibility = View.VISIBLE
                        }
                    }
                })
            }

            "Video" -> {
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
            }

            "Media" -> {
                if (feed?.location?.isNotEmpty() == true) {

                    // With a location and several images, the text reads "<posted> @<location>"
                    // with bold starting at the '@', and the page indicator counts the images and
                    // selects the first. A single image shows just "@<location>".
                    if (feed?.activityImage?.size.orZero() > 1) {
                        val loc =
                            requireContext().getString(R.string.posted) + " @" + feed?.location
                        val startCount = loc.indexOf("@")
                        setSpan(startCount, binding?.lower?.tvPosted, loc)
                        binding?.pageIndicator?.visibility = View.VISIBLE
                        binding?.pageIndicator?.setSelected(0)
                        binding?.pageIndicator?.setCount(feed?.activityImage?.size!!)
                    } else {
                        binding?.pageIndicator?.visibility = View.GONE
                        val loc = "@" + feed?.location
                        val startCount = loc.indexOf("@")
                        setSpan(startCount, binding?.lower?.tvPosted, loc)
                    }
                } else {
                    // Without a location, tvPosted is hidden whatever text it gets, and the
                    // indicator shows only for more than one image. activityImage must be non-null
                    // here.
                    val size = feed?.activityImage!!.size
                    if (size > 1) {
                        val title = requireContext().getString(R.string.posted) + " "
                        val body = requireContext().getString(R.string.images)
                        binding?.lower?.tvPosted?.text = title + size + " " + body
                        binding?.pageIndicator?.visibility = View.VISIBLE
                        binding?.lower?.tvPosted?.visibility = View.GONE
                        binding?.pageIndicator?.setSelected(0)
                        binding?.pageIndicator?.setCount(size)
                    } else {
                        binding?.pageIndicator?.visibility = View.GONE
                        binding?.lower?.tvPosted?.visibility = View.GONE
                        binding?.lower?.tvPosted?.text =
                            requireContext().getString(R.string.post_a_image)
                    }
                }
            }

            "grintafy" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
                binding?.lower?.rlUserLayout?.visibility = View.VISIBLE
                binding?.lower?.tvJoin?.visibility = View.VISIBLE
                binding?.lytBtns?.layoutLike?.visibility = View.GONE
                binding?.lytBtns?.layoutReport?.visibility = View.GONE
                binding?.lytBtns?.layoutComment?.visibility = View.GONE
                binding?.lower?.layoutTime?.visibility = View.VISIBLE
                binding?.lower?.tvName?.text = feed?.title?.trim()
                if (feed?.grintafyPlus == true) {
                    binding?.lower?.tvName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
                }
                // feed.timer is treated as milliseconds. For example, 3600000 gives 3600, and the
                // first setTimeValue call shows 0:59:59.
                timerValue = feed?.timer?.toLong().orZero() / 1000
                // Removes any earlier pending tick so that only one loop lowers timerValue.
                if (this::runnable.isInitialized) {
                    try {
                        handler?.removeCallbacks(runnable!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Draws the first value at once. The handler then redraws it every second.
                setTimeValue(binding?.lower?.tvTimeVote)
                setHandlerForTimerUpdate(binding?.lower?.tvTimeVote)
            }

            "featuredSkill", "featuredGoals" -> {
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lytBtns?.layoutViews?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
            }

            "Text","Location" -> {
                if (feed?.location?.isNotEmpty() == true) {
                    val loc = "@" + feed?.location
                    val startCount = loc.indexOf("@")
                    setSpan(startCount, binding?.lower?.tvPosted, loc)
                } else {
                    binding?.lower?.tvPosted?.visibility = View.GONE
                }
            }

            else -> {
                binding?.lower?.layoutTime?.visibility = View.GONE
                binding?.lower?.layoutRequest?.visibility = View.GONE
                binding?.lower?.tvChallengeRequest?.visibility = View.GONE
                binding?.lower?.rlUserLayout2?.visibility = View.GONE
                binding?.lower?.rlUserLayoutTagged?.visibility = View.GONE
                binding?.lower?.tvPost?.visibility = View.GONE
                if (feed?.clubAccount == true) {
                    for (i in 0 until followingList.size) {
                        if (feed?.createdById.equals(followingList[i])) {
                            binding?.lower?.tvFollow?.visibility = View.GONE
                            binding?.lower?.cvFollowing?.visibility = View.VISIBLE
                            break
                        } else {
                            binding?.lower?.tvFollow?.visibility = View.VISIBLE
                            binding?.lower?.cvFollowing?.visibility = View.GONE
                        }
                    }
                } else {
                    binding?.lower?.tvFollow?.visibility = View.GONE
                    binding?.lower?.cvFollowing?.visibility = View.GONE
                }
            }
        }
        // isVideoFeed is true only when mediaList's first entry exists and is a video, so first()
        // below cannot fail.
        if (!isFeedForTextOrLocation()) {
            if (isVideoFeed()) {
                val player = getPlayer()
                // getPlayer builds the player and cache factory on first use, which prepareMedia
                // needs.
                binding?.playerView?.player = player
                val media = mediaList.first()
                // With challenge art, the background and the animated logo show first, and the
                // logo fades out over 1300 ms. The media is prepared only in onAnimationEnd, so
                // playback starts after the fade.
                if (media.challengeThumbnail != null) {
                    binding?.layoutLogo?.visibility = View.VISIBLE
                    binding?.rvMedia?.visibility = View.GONE
                    if (media.challengeBackground != null) {
                        context?.let {
                            Glide.with(it).load(media.challengeBackground).apply(
                                RequestOptions().placeholder(
                                    R.drawable.image_background
                                )
                            ).into(binding?.ivBackground!!)
                        }
                    }
                    context?.let {
                        Glide.with(it).asGif().load(media.challengeThumbnail).into(binding?.ivLogo!!)
                    }
                    binding?.ivLogo?.animate()
                        ?.alpha(0.0f)
                        ?.setDuration(1300)
                        ?.setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding?.rvMedia?.visibility = View.VISIBLE
                                binding?.layoutLogo?.visibility = View.GONE
                                if (mediaList.isNotEmpty()) prepareMedia(mediaList.first())
                            }
                        })
                } else {
                    if (mediaList.isNotEmpty()) prepareMedia(mediaList.first())
                    binding?.rvMedia?.visibility = View.VISIBLE
                    binding?.layoutLogo?.visibility = View.GONE
                }
                binding?.imageView?.visibility = View.GONE
            } else {
                // Image items show the first entry's original URL. A "vertical" type is
                // center-cropped and anything else fitted.
                binding?.rvMedia?.visibility = View.GONE
                binding?.imageView?.visibility = View.VISIBLE
                val media = mediaList.firstOrNull()

                if (GeneralClass.isValidString(feed?.feedType)) {
                    if (GeneralClass.isValidString(media?.type) && media?.type == "vertical") {
                        binding?.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        binding?.imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }

                if (feed?.feedType == "acceptChallenge" || feed?.feedType == "Result") {
                    binding?.imageView?.setImageResource(R.drawable.bg_diagonal_feed)
                } else {
                    context?.let {
                        // The placeholder matches dark or light mode while the image loads.
                        if (GeneralClass.isDarkMode(it)) {
                            Glide.with(it).load(media?.original).apply(
                                RequestOptions().placeholder(
                                    R.drawable.image_placeholder_dark
                                )
                            ).into(binding?.imageView!!)
                        } else {
                            Glide.with(it).load(media?.original).apply(
                                RequestOptions().placeholder(
                                    R.drawable.image_background
                                )
                            ).into(binding?.imageView!!)
                        }
                    }
                }
            }
            binding?.tvDescription?.setHashtagEnabled(true)
            binding?.lower?.tvDesc?.setHashtagEnabled(true)
            /*Mentions*/
            binding?.lower?.tvDesc?.setMentionEnabled(true)
            binding?.tvDescription?.setMentionEnabled(true)
            binding?.tvDescription?.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
            binding?.tvDescription?.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
            binding?.tvDescription?.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
            binding?.lower?.tvDesc?.setMentionColor(ContextCompat.getColor(requireContext(), R.color.green_42C55A))
            binding?.tvDescription?.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
            binding?.lower?.tvDesc?.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.green_42C55A))
            // The text goes to both views, but only the lower one is shown, clipped to three
            // lines. Each view's tag keeps its first text and is not overwritten later.
            if(!feed?.textFeed.isNullOrEmpty()){
                binding?.tvDescription?.text = feed?.textFeed
                binding?.lower?.tvDesc?.text = feed?.textFeed

                binding?.lower?.tvDesc?.visibility = View.VISIBLE
                binding?.tvDescription?.visibility = View.GONE

                binding?.tvDescription?.maxLines = 3
                binding?.lower?.tvDesc?.maxLines = 3

                binding?.tvDescription?.ellipsize = TextUtils.TruncateAt.END
                binding?.lower?.tvDesc?.ellipsize = TextUtils.TruncateAt.END
                if(binding?.tvDescription?.tag == null){
                    binding?.tvDescription?.tag = binding?.tvDescription?.text
                }
                if(binding?.lower?.tvDesc?.tag == null){
                    binding?.lower?.tvDesc?.tag = binding?.lower?.tvDesc?.text
                }
                val vto: ViewTreeObserver? = binding?.tvDescription?.viewTreeObserver
                // After the first layout, "read more" appears when the lower description needs
                // more than three lines.
                vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val obs: ViewTreeObserver? = binding?.lower?.tvDesc?.viewTreeObserver
                        obs!!.removeGlobalOnLayoutListener(this)
                        if (binding?.lower?.tvDesc?.lineCount.orZero() > 3 ) {
                            binding?.lower?.tvReadMore?.visibility = View.VISIBLE
                        }
                    }
                })
                // Toggles on whether maxLines is 3: it expands to unlimited lines with no
                // ellipsis, or collapses back to three with an ellipsis, and swaps the link text.
                binding?.lower?.tvReadMore?.setOnClickListener {
                    val animation: ObjectAnimator
                    if(binding?.lower?.tvDesc?.maxLines == 3){
                        binding?.lower?.tvDesc?.setEllipsize(null)
                        binding?.lower?.tvDesc?.maxLines = Integer.MAX_VALUE
                        binding?.lower?.tvReadMore?.text = getString(R.string.read_less)
                    } else {
                        binding?.lower?.tvDesc?.ellipsize = TextUtils.TruncateAt.END
                        binding?.lower?.tvDesc?.maxLines = 3
                        binding?.lower?.tvReadMore?.text = getString(R.string.read_more)
                    }
                    animation = ObjectAnimator.ofInt(binding?.lower?.tvDesc,
                        "maxLines", binding?.lower?.tvDesc?.maxLines.orZero())
                    animation.setDuration(200).start()
                }
            }  else {
                binding?.tvDescription?.visibility = View.GONE
                binding?.lower?.tvDesc?.visibility = View.GONE
            }
            // The same expand and collapse toggle for the club news description.
            binding?.lower?.tvReadMoreClub?.setOnClickListener {
                val animation: ObjectAnimator
                if(binding?.lower?.tvClubDesc?.maxLines == 3){
                    binding?.lower?.tvClubDesc?.setEllipsize(null)
                    binding?.lower?.tvClubDesc?.maxLines = Integer.MAX_VALUE
                    binding?.lower?.tvReadMoreClub?.text = getString(R.string.read_less)
                } else {
                    binding?.lower?.tvClubDesc?.ellipsize = TextUtils.TruncateAt.END
                    binding?.lower?.tvClubDesc?.maxLines = 3
                    binding?.lower?.tvReadMoreClub?.text = getString(R.string.read_more)
                }
                animation = ObjectAnimator.ofInt(binding?.lower?.tvClubDesc,
                    "maxLines", binding?.lower?.tvClubDesc?.maxLines.orZero())
                animation.setDuration(200).start()
            }
        }
    }

    /**
     * Bolds loc from startCount to its end with the bundled font. The typeface is loaded from
     * assets on each call.
     */
    private fun setSpan(startCount: Int, tv: TextView?, loc: String) {
        val spanBuilder = SpannableStringBuilder(loc)
        /*Apply Bold font*/
        spanBuilder.setSpan(
            CustomTypefaceSpan("", Typeface.createFromAsset(activity?.assets, "fonts/circular-bold.otf")), startCount,
            loc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv?.text = spanBuilder
    }

    private fun setListeners() {
        binding?.lower?.tvPost?.setOnClickListener {
            // Cancels the countdown held by FeedNewFragment before leaving for the challenge
            // detail screen.
            if (FeedNewFragment.timer != null) {
                FeedNewFragment.timer.cancel()
            }
            // Here and in the other handlers, the action runs only when GeneralClass.checkIsGuest
            // returns true.
            if (GeneralClass.checkIsGuest(context)) {
                val bundle: Bundle = Bundle()
                bundle.putSerializable("feedData", feed)
                startActivity(
                    Intent(
                        requireContext(), ChallengeDetailActivity::class.java
                    ).putExtra("feedData", feed as Serializable?)
                        .putExtra("feedId", feed?._id)
                )
            }
        }
        // Opens the media selector to post a club video tied to this item's id, after logging the
        // event to both analytics SDKs.
        binding?.lower?.tvJoin?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                AppsFlyerLib.getInstance().logEvent(context, "PostFeedClickedOnMenu", null)
                GeneralClass.sendEventFaceBook(context, "PostFeedClickedOnMenu", null)
                startActivity(
                    Intent(
                        activity, ScoreCardActivity::class.java
                    ).putExtra("check", "MediaSelectorFragment").putExtra("post_type", "clubVideo")
                        .putExtra("club_challengeId", feed?._id)
                )
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        // Opens the landscape player with the whole feed as a Serializable extra.
        binding?.imgExpand?.setOnClickListener {
            val bundle: Bundle = Bundle()
            bundle.putSerializable("feedData", feed)
            startActivity(
                Intent(
                    requireContext(), FeedVideolandscapeActivity::class.java
                ).putExtra("feedData", feed as Serializable?).putExtra("isFromFeed", false)
            )
        }

        // The collapse button closes the host activity.
        binding?.imgExpandOff?.setOnClickListener {
            activity?.finish()
        }

        binding?.tvText?.setOnHyperlinkClickListener { view, item ->
            openLink(item.toString())
        }

        // Logs the premium-video tap and shows the locked dialog only to users without the plus
        // flag.
        binding?.lytBtns?.ivPremiumPost?.setOnClickListener {
            if (GeneralClass.checkIsGuest(requireContext())) {
                GeneralClass.addEventToFirebase(context, "feed_g_plus_video")
                AppsFlyerLib.getInstance().logEvent(
                    context, "feed_g_plus_video", null
                )
                AppEventsLogger.newLogger(requireContext())
                    .logEvent("feed_g_plus_video")
                if (!DiscoverSingleton.getInstance().grintafyPlus)
                    showAccessLockedDialog()
            }
        }


        // The '@' is removed before the name is looked up in feed.tagList.
        binding?.tvText?.setOnMentionClickListener { view, item ->
            openUserProfile(
                item.toString().replace("@", ""), feed?.tagList!!
            )
        }
        binding?.tvText?.setOnHashtagClickListener { view, item ->
            Log.d("TAG", "onClick: ")
        }
        binding?.lower?.ivMenu?.setOnClickListener {
            onMenuButtonClick()
        }
        // Action 1 follows and 0 unfollows. apiFollowPeople switches the Follow and Following
        // views on success.
        binding?.lower?.tvFollow?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                apiFollowPeople(1)
            }
        }
        binding?.lower?.cvFollowing?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                apiFollowPeople(0)
            }
        }

        // Likes are optimistic: the count, color and flag change first, then the matching endpoint
        // is called. A refused tap resets the button to its earlier state.
        binding?.lytBtns?.ivLike?.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                if (GeneralClass.checkIsGuest(context)) {
                    val like = feed!!.likes.plus(1)
                    feed?.likes = like
                    feed?.isLikedPost = true
                    binding?.lytBtns?.tvLikes?.text = feed?.likes.toString()
                    binding?.lytBtns?.tvLikes?.setTextColor(resources.getColor(R.color.green_42C55A))
                    if (feed?.feedType == "clubNews") {
                        apiLikeFeedNews(true, feed?._id ?: "")
                    } else {
                        apiLikeFeed(true, feed?._id ?: "")
                    }
                } else {
                    binding?.lytBtns?.ivLike?.isLiked = false
                }
            }

            override fun unLiked(likeButton: LikeButton?) {
                if (GeneralClass.checkIsGuest(context)) {
                    // orZero keeps a null count from failing. The count is lowered by one locally
                    // before the server replies.
                    val like = feed?.likes.orZero().minus(1)
                    feed?.likes = like
                    feed?.isLikedPost = false
                    binding?.lytBtns?.tvLikes?.text = feed?.likes.orZero().toString()
                    binding?.lytBtns?.tvLikes?.setTextColor(resources.getColor(R.color.white))
                    if (feed?.feedType == "clubNews") {
                        apiLikeFeedNews(false, feed?._id ?: "")
                    } else {
                        apiLikeFeed(false, feed?._id ?: "")
                    }
                } else {
                    binding?.lytBtns?.ivLike?.isLiked = true
                }
            }
        })
        // Taps less than 1500 ms after the last accepted one are ignored. For example, taps at
        // 10000 and 11000 ms elapsed: the second is dropped.
        binding?.lytBtns?.relativeLayoutShare?.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime >= 1500) {
                mLastClickTime = SystemClock.elapsedRealtime()
                if (GeneralClass.checkIsGuest(context)) {
                    AppsFlyerLib.getInstance().logEvent(context, "SharingFeed", null)
                    GeneralClass.sendEventFaceBook(context, "SharingFeed", null)

                    val postText = (if (feed?.textFeed == null) "" else feed!!.textFeed!!)

                    // When the singleton flag is on, the share text adds the post text and three
                    // analytics events are logged. Otherwise a fixed message is used.
                    val finalText = if (FeedsSingleton.getInstance().changeShareText) {
                        GeneralClass.addEventToFirebase(context, "grinta_video_share")
                        AppsFlyerLib.getInstance().logEvent(context, "grinta_video_share", null)
                        AppEventsLogger.newLogger(requireContext()).logEvent("grinta_video_share")

                        getString(R.string.share_msg_tdc) + "\n$postText"

                    } else {
                        getString(R.string.share_msg_tdc_normal)
                    }
                    GeneralClass.openShareDialog(
                        finalText,
                        context,
                        feed?._id,
                        "0",
                        1,
                        null
                    )
                }
            }
        }
        // Playback pauses while the comment sheet is open. This fragment receives the sheet's
        // comment callbacks.
        binding?.lytBtns?.layoutComment?.setOnClickListener {
            simplePlayer?.setPlayWhenReady(false)

            val bundle = Bundle()
            bundle.putString("feedId", feed?._id)
            bundle.putString("feedType", feed?.feedType)
            bundle.putBoolean("closePost", closePost)
            // pass the profile-opening flag on from a user feed parent
            if (parentFragment is UserFeedsFragment && parentFragment?.arguments != null && parentFragment?.arguments!!.containsKey(
                    "canOpenOtherProfile"
                )
            ) {
                bundle.putBoolean(
                    "canOpenOtherProfile",
                    if (parentFragment?.arguments != null) parentFragment?.arguments!!.getBoolean("canOpenOtherProfile") else false
                )
            }

            commentNewFeedDialogFragment = CommentNewFeedDialogFragment()
            commentNewFeedDialogFragment?.arguments = bundle
            commentNewFeedDialogFragment?.setCommentListener(this)
            commentNewFeedDialogFragment?.show(childFragmentManager, "")
        }
        // Opens the report or delete sheet. Which option it offers depends on whether the viewer
        // created the post.
        binding?.lytBtns?.layoutReport?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                showReportDialog()
            }
        }
        binding?.lower?.tvPosted?.setOnClickListener {
            // Maps open only when location, lat and lng are all present.
            if (!feed?.location.isNullOrBlank() && !feed?.lat.isNullOrBlank() && !feed?.lng.isNullOrBlank())
                GeneralClass.opeGoogleMaps(activity, feed?.lat, feed?.lng)
        }
        binding?.lytBtns?.tvLikes?.setOnClickListener {
            // With no likes there is no one to list, so the liked-by sheet is not opened.
            if (feed?.likes == 0) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("feedId", feed?._id)
            // pass the profile-opening flag on from a user feed parent
            if (parentFragment is UserFeedsFragment && parentFragment?.arguments != null && parentFragment?.arguments!!.containsKey(
                    "canOpenOtherProfile"
                )
            ) {
                bundle.putBoolean(
                    "canOpenOtherProfile", parentFragment?.arguments?.getBoolean("canOpenOtherProfile")
                        ?: false
                )
            }
            val likeByFeedDialogFragment: LikedByFeedDialogFragment = LikedByFeedDialogFragment()
            likeByFeedDialogFragment.arguments = bundle
            likeByFeedDialogFragment.show(childFragmentManager, "")
        }
        // Opens the creator's profile. With closePost, the post id travels along and the host
        // activity finishes after the transition.
        binding?.lower?.ivUser?.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    context, ScoreCardActivity::class.java
                ).putExtra("id", feed?.createdById).putExtra(
                    "check", "3"
                ).apply {
                    if (closePost) putExtra("POST_ID", feed?._id)
                })

            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            if (arguments != null && arguments?.containsKey("closePost") == true) {
                activity?.finish()
            }
        }
        // on join tap
        binding?.lower?.layoutRequest?.setOnClickListener {
            // A user who already joined sees the server's message instead of the media selector.
            if (feed != null && feed?.alreadyJoined == true) {
                binding?.root?.let { it1 -> it1.showSnack(feed?.alreadyJoinedMessage) }
            } else {
                // Opens the challenge media selector with the challenge id, categories and type,
                // flagged as a challenge submission.
                if (GeneralClass.checkIsGuest(context)) {
                    requireContext().startActivity(
                        Intent(
                            context, ScoreCardActivity::class.java
                        ).putExtra("challengeId", feed?._id)
                            .putExtra("categoryId", feed?.multipleCategoryId as Serializable?)
                            .putExtra("challengeType", feed?.challengeType)
                            .putExtra("isFromChallengeSubmissions", true)
                            .putExtra("showChallengeCategories", true)
                            .putExtra("check", "MediaSelectorFragment")

                    )

                    (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
        }
        // on user name tap
        binding?.lower?.tvName?.setOnClickListener {
            // The name reuses the avatar's click, so both open the same profile.
            binding?.lower?.ivUser?.callOnClick()
        }
        binding?.tvDescription?.setOnHyperlinkClickListener { view, item ->
            openLink(item.toString())
        }
        binding?.lower?.tvDesc?.setOnHyperlinkClickListener { view, item ->
            openLink(item.toString())
        }
        binding?.tvDescription?.setOnMentionClickListener { view, item ->
            openUserProfile(
                item.toString().replace("@", ""), feed?.tagList!!
            )
        }
        binding?.lower?.tvDesc?.setOnMentionClickListener { view, item ->
            openUserProfile(
                item.toString().replace("@", ""), feed?.tagList!!
            )
        }
        binding?.tvDescription?.setOnHashtagClickListener { view, item ->

        }
        binding?.lower?.tvDesc?.setOnHashtagClickListener { view, item ->

        }
        // The click listener does nothing. Taps on this layout act through the touch listener set
        // in init.
        binding?.lytClickable?.setOnClickListener(this)
    }

    @OptIn(UnstableApi::class)
    private fun prepareVideoPlayer() {
        // Video tracks are capped at SD size. Default buffering is used.
        val trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        val loadControl = DefaultLoadControl()
        simplePlayer =
            ExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector)
                .setLoadControl(loadControl).build()
        // Reads go through the shared video cache with an HTTP upstream.
        // FLAG_IGNORE_CACHE_ON_ERROR reads from the network when the cache fails.
        cacheDataSourceFactory =
            CacheDataSource.Factory()
                .setCache(VideoCacheSingleton.getInstance(context))
                .setUpstreamDataSourceFactory(
                    DefaultHttpDataSource.Factory().setUserAgent(
                    Util.getUserAgent(requireContext(), "Grintafy")
                )
                )
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Builds the player and cache factory once. Later calls return the same instance.
     */
    private fun getPlayer(): ExoPlayer? {
        if (simplePlayer == null) {
            prepareVideoPlayer()
        }
        return simplePlayer
    }

    @OptIn(UnstableApi::class)
    private fun prepareMedia(advertisementMedia: AdvertisementMedia) {
        // Any URL containing ".mp4" is played as a progressive file and everything else as HLS.
        // For example, ".../a.mp4?x=1" is progressive and ".../index.m3u8" is HLS.
        val videoUrl = Uri.parse(advertisementMedia.original)
        val videoSource = if (advertisementMedia.original.contains(".mp4")) {
            ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(videoUrl))
        } else {
            HlsMediaSource.Factory(cacheDataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(videoUrl))
        }
        // Resets both position and state, so each call starts the media from the beginning.
        simplePlayer?.prepare(videoSource, true, true)
        simplePlayer?.addListener(this@HighlightSingleItemFragment)
        // Challenge-accept and result videos play once. Every other video loops.
        if (feed?.feedType.equals("acceptChallenge") || feed?.feedType.equals("Result")) {
            simplePlayer?.repeatMode = Player.REPEAT_MODE_OFF
        } else {
            simplePlayer?.repeatMode = Player.REPEAT_MODE_ALL
        }
        binding?.playerView?.player = simplePlayer
        binding?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // "vertical" media is zoomed to fill the view. Anything else is fitted inside it.
        if (GeneralClass.isValidString(feed?.feedType)) {
            if (GeneralClass.isValidString(advertisementMedia.type) && advertisementMedia.type == "vertical") {
                binding?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                binding?.playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        }
        toPlayVideoPosition = -1
    }

    private fun playVideo() {
        simplePlayer?.playWhenReady = true
        binding?.imgPlay?.gone()
    }

    /**
     * Runs on each resume of a video feed, so playback starts again from the default position
     * instead of where it paused.
     */
    private fun restartVideo() {
        binding?.imgPlay?.gone()
        if (simplePlayer == null) {
            if (mediaList.isNotEmpty()) {
                prepareMedia(mediaList.first())
            }
        } else {
            simplePlayer?.seekToDefaultPosition()
            simplePlayer?.playWhenReady = true
        }
    }

    private fun pauseVideo() {
        simplePlayer?.playWhenReady = false
    }

    /**
     * Called only from onDestroy, after which this page does not play again.
     */
    private fun releasePlayer() {
        simplePlayer?.stop()
        simplePlayer?.release()
    }

    /**
     * Owners see only delete, and everyone else only report. The host activity's window is also
     * given a transparent background and no dim.
     */
    private fun showReportDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.Bottom_Sheet_Style)
        val sheetView = layoutInflater.inflate(R.layout.report_feed_layout, null)
        val window = requireActivity().window
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window.attributes
        layoutParams.alpha = 1.0f
        layoutParams.dimAmount = 0.0f
        window.attributes = layoutParams
        dialog.setContentView(sheetView)
        val txtReport: TextView? = dialog.findViewById(R.id.txtReport)
        val txtDelete: TextView? = dialog.findViewById(R.id.txtDelete)
        val txtCancel: TextView? = dialog.findViewById(R.id.txtCancel)
        if (feed?.createdById == pojo?.data?._id) {
            txtReport?.setVisibility(View.GONE)
            txtDelete?.setVisibility(View.VISIBLE)
        } else {
            txtDelete?.setVisibility(View.GONE)
            txtReport?.setVisibility(View.VISIBLE)
        }
        txtDelete?.setOnClickListener {
            dialog.dismiss()
            // Special users deleting someone else's post take the admin path (type 2), which asks
            // for a reason. Own posts use type 0.
            if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                if (feed?.createdById == pojo?.data?._id) {
                    showAlertDialog(
                        requireContext().getString(R.string.alert_delete_post),
                        0
                    )
                } else {
                    showAlertDialog(
                        requireContext().getString(R.string.alert_delete_post_admin),
                        2
                    )
                }
            } else {
                showAlertDialog(
                    requireContext().getString(R.string.alert_delete_post),
                    0
                )
            }
        }
        txtReport?.setOnClickListener {
            val description = requireContext().getString(R.string.alert_report_post)
            showAlertDialog(description, 1)
            dialog.dismiss()
        }
        txtCancel?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Full-width premium locked dialog owned by the host activity.
     */
    private fun showAccessLockedDialog() {
        val dialog: Dialog = CommonPremimumLockedDialog(
            requireActivity(),
            R.style.CustomDialog, R.string.locked_promocode_title,
            R.string.locked_promocode_subtitle
        )
        dialog.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.ownerActivity = requireActivity()
        dialog.show()
    }

    /**
     * For special users, delete is always offered. On another user's post, report is shown too and
     * delete is relabelled as the admin action. Other users get the owner-only rule.
     */
    private fun onMenuButtonClick() {
        if (GeneralClass.checkIsGuest(context)) {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_delete)
            val txtDelete = bottomSheetDialog.findViewById<TextView>(R.id.tvDelete)
            val txtCancel = bottomSheetDialog.findViewById<TextView>(R.id.tvCancel)
            val txtReport = bottomSheetDialog.findViewById<TextView>(R.id.tvReport)
            if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                if (feed?.createdById == pojo?.data?._id) {
                    txtReport?.let {
                        it.gone()
                    }
                } else {
                    txtReport?.let {
                        it.visible()
                    }
                    txtDelete?.text = getString(R.string.option_delete_post_admin)
                }
                txtDelete?.let {
                    it.visible()
                }

            } else {
                if (feed?.createdById == pojo?.data?._id) {
                    txtReport?.visibility = View.GONE
                    txtDelete?.visibility = View.VISIBLE
                } else {
                    txtDelete?.visibility = View.GONE
                    txtReport?.visibility = View.VISIBLE
                }
            }

            txtReport?.setOnClickListener {
                bottomSheetDialog.dismiss()
                val description = requireContext().getString(R.string.alert_report_post)
                showAlertDialog(description, 1)

            }
            txtDelete?.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                    if (feed?.createdById == pojo?.data?._id) {
                        showAlertDialog(
                            requireContext().getString(R.string.alert_delete_post),
                            0
                        )
                    } else {
                        showAlertDialog(
                            requireContext().getString(R.string.alert_delete_post_admin),
                            2
                        )
                    }
                } else {
                    showAlertDialog(
                        requireContext().getString(R.string.alert_delete_post),
                        0
                    )
                }
            }
            txtCancel?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * Builds a reason picker whose first row is a "please select" prompt. English or Spanish
     * language ids use the en texts and any other uses ar.
     */
    private fun showReasonsDialog() {
        val data = FeedsSingleton.getInstance()
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_game_cancel_reason)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        val ivCross = dialog.findViewById<ImageView>(R.id.ivCross)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val etEnterRemark = dialog.findViewById<EditText>(R.id.etRemark)
        val spinnerType = dialog.findViewById<Spinner>(R.id.spinnerType)
        val listType: MutableList<String?> =
            if (userData.languageID.equals("EN", ignoreCase = true) ||
                userData.languageID.equals("ES", ignoreCase = true)
            ) {
                data.deletePostReasons.map { it.en } as MutableList<String?>
            } else {
                data.deletePostReasons.map { it.ar } as MutableList<String?>
            }
        // The prompt at index 0 shifts every reason down by one, which the submit handler undoes
        // by subtracting 1.
        listType.add(
            0,
            getString(R.string.please_select_reason)
        )
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_spinner_language,
            listType
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_choose_cancel_reason)
        spinnerType.adapter = adapter
        spinnerType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The remark field is hidden while the prompt row is selected.
                    etEnterRemark.visibility = if (position == 0) View.GONE else View.VISIBLE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        tvSubmit.setOnClickListener {
            // Submitting needs a real reason and a network connection. Otherwise the dialog stays
            // open with no message. For example, position 2 sends deletePostReasons[1].
            if (spinnerType.selectedItemPosition != 0) {
                if (CheckNetworkConnection.isOnline(requireContext())) {
                    dialog.dismiss()
                    viewModel.apiDeletePostByAdmin(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context)
                            .getString("appCheckToken", ""),
                        data.deletePostReasons[spinnerType.selectedItemPosition - 1],
                        feed?._id,
                        feed?.createdById,
                        feed?.createdOn
                    )
                }
            }
        }
        ivCross.setOnClickListener {
            GeneralClass.hideKeyboard(context, it)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * type 2 opens the reason picker. Types 0 (own delete) and 1 (report) go straight to
     * apiDeletePost, and observeChanges handles the result.
     */
    private fun showAlertDialog(description: String, type: Int) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(description).setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog, id ->
                if (type == 2) {
                    showReasonsDialog()
                } else {
                    if (CheckNetworkConnection.isOnline(context)) {
                        viewModel.apiDeletePost(
                            Prefs.with(context).getString("AcessToken", ""),
                            Prefs.with(context).getString("appCheckToken", ""),
                            feed?._id,
                            type
                        )
                    }
                }
            }
            .setNegativeButton(R.string.no) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Sends "true" or "false" as strings. A successful reply tells user-feed lists to refresh,
     * while undoLike runs only from onFailure.
     */
    private fun apiLikeFeed(isLike: Boolean, feedId: String?) {
        val map = HashMap<String, String?>()
        map["feedId"] = feedId
        map["isLike"] = if (isLike) "true" else "false"
        RestClient.getClient().apiLikeFeed(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<PostCommentPojo?> {
            override fun onResponse(call: Call<PostCommentPojo?>, response: Response<PostCommentPojo?>) {
                if (!isAdded) {
                    return
                }
                if (response.isSuccessful) {
                    if (activity == null) return
                    sendUpdateFeedBroadcast("action_update_feed")
                }
            }

            override fun onFailure(call: Call<PostCommentPojo?>, t: Throwable) {
                undoLike(isLike)
            }
        })
        // This runs right after enqueue, so the local list is updated without waiting for the
        // server reply; a failure takes the like back.
        updateDataInList()
    }

    /** The local like is taken back, as the server never got it. */
    private fun undoLike(isLike: Boolean) {
        // For example, a like that raised 5 to 6 comes back to 5 with isLikedPost false. The feed
        // object is restored even when detached; the views only while attached.
        feed?.likes = feed?.likes.orZero() + if (isLike) -1 else 1
        feed?.isLikedPost = !isLike
        if (!isAdded) return
        binding?.lytBtns?.tvLikes?.text = feed?.likes.toString()
        binding?.lytBtns?.tvLikes?.setTextColor(resources.getColor(if (isLike) R.color.white else R.color.green_42C55A))
        setLikeButtonImage()
    }

    /**
     * The club news like uses the clubNewsId key but follows the same success and failure handling
     * as apiLikeFeed.
     */
    private fun apiLikeFeedNews(isLike: Boolean, feedId: String?) {
        val map = HashMap<String, String?>()
        map["clubNewsId"] = feedId
        map["isLike"] = if (isLike) "true" else "false"
        RestClient.getClient().apiLikeFeedNews(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<PostCommentPojo?> {
            override fun onResponse(call: Call<PostCommentPojo?>, response: Response<PostCommentPojo?>) {
                if (!isAdded) {
                    return
                }
                if (response.isSuccessful) {
                    if (activity == null) return
                    sendUpdateFeedBroadcast("action_update_feed")
                }
            }

            override fun onFailure(call: Call<PostCommentPojo?>, t: Throwable) {
                undoLike(isLike)
            }
        })
        updateDataInList()
    }

    /**
     * The last tagged user with a matching name wins. With no match, nothing opens.
     */
    private fun openUserProfile(userName: String?, mTagedUserList: List<TagedUser>) {
        var gameId = ""
        var index = 0
        while (index < mTagedUserList.size) {
            if (userName == mTagedUserList[index].tagedUserName) {
                gameId = mTagedUserList[index].tagedId
            }
            index++
        }
        if (gameId.isEmpty()) {
            return
        }
        val i = Intent(context, ScoreCardActivity::class.java).putExtra("id", gameId).putExtra(
            "check",
            "3"
        )
        if (closePost) i.putExtra("POST_ID", feed?._id)
        requireContext().startActivity(i)

        if (arguments?.containsKey("closePost") == true) {
            activity?.finish()
        }
    }

    private fun openLink(link: String) {
        var link = link
        if (link.length > 1) link =
            link.substring(0, 1).lowercase(
                Locale.getDefault()
            ) + link.substring(1)

        if (!link.startsWith("http://") && !link.startsWith("https://"))
            link = "http://$link"

        if (URLUtil.isValidUrl(link)) {
            val browse = Intent(Intent.ACTION_VIEW)
            browse.data = Uri.parse(link)
            requireContext().startActivity(browse)
        } else {
            Toast.makeText(
                context,
                R.string.error_invalid_url,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onPause() {
        // Pauses only video feeds. Text and location feeds have no media list.
        if (!isFeedForTextOrLocation() && isVideoFeed()) {
            pauseVideo()
        }
        super.onPause()
    }

    override fun onResume() {
        if (!isFeedForTextOrLocation() && !isHidden) {
            // While the comment sheet is showing, the video is left paused so it does not restart
            // behind the sheet.
            if (commentNewFeedDialogFragment?.dialog != null && commentNewFeedDialogFragment?.dialog?.isShowing != false) {
                super.onResume()
                return
            }
            if (isVideoFeed()) {
                restartVideo()
            }
        }
        super.onResume()
    }

    /**
     * Stops the challenge countdown and the grintafy tick before releasing the player. The
     * receivers from onCreate are removed last.
     */
    override fun onDestroy() {
        timer?.cancel()
        stopHandlerTask()
        if (!isFeedForTextOrLocation() && isVideoFeed()) {
            releasePlayer()
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(visibilityBroadcast)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(videoPlayerBroadcast)
        super.onDestroy()
    }

    private fun setLikeButtonImage() {
        // A null liked flag shows as not liked.
        binding?.lytBtns?.ivLike?.setLiked(feed?.isLikedPost ?: false)
    }

    /**
     * These two types are the only ones without a media list or player.
     */
    private fun isFeedForTextOrLocation(): Boolean {
        return feed?.feedType == "Text" || feed?.feedType == "Location"
    }

    /**
     * Needs mediaList to be initialized, which init does only for feeds that are not text or
     * location. Every caller checks isFeedForTextOrLocation first.
     */
    internal fun isVideoFeed(): Boolean {
        return mediaList.firstOrNull()?.mediaType == "video"
    }

    /**
     * Reads the date part of challengeTime as midnight in the local zone and compares it with now.
     * For example, a challenge later today gives a gap under a day and false; one two days ahead
     * gives true.
     */
    private fun getDateTime(initialStringDate: String) {
        val currentMillis = System.currentTimeMillis()
        val currentTime = SimpleDateFormat("HH:mm:ss a").format(currentMillis)

        val locale = Locale("US")
        val spf = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            locale
        )
        try {
            val newDate = spf.parse(initialStringDate)

            val dateString = SimpleDateFormat("yyyy/MM/dd", locale).format(newDate)

            val timeString = SimpleDateFormat("HH:mm:ss a", locale).format(newDate)

            val c = Calendar.getInstance().time

            println("Current time => $c")

            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            sdf.format(c)
            val selectedDate = sdf.parse(dateString)
            val diff = abs(c.time - selectedDate.time)

            moreThanDay = (diff > MILLIS_PER_DAY)
            println(diff > MILLIS_PER_DAY)
            Log.i("Date_and_Time", "$currentTime $timeString")
        } catch (e: ParseException) {
            // A parse failure is rethrown unchecked and leaves setData.
            throw RuntimeException(e)
        }
    }

    /**
     * noOfMinutes is a length in milliseconds, ticked each second. For example, 90061000 ms shows
     * 1 day, 1 hour, 1 minute and 1 second as "1 <days>:1:1:1 <suffix>".
     */
    private fun startTimer(noOfMinutes: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(noOfMinutes, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000 % 60
                val minutes = millisUntilFinished / 1000 / 60
                val hours = minutes / 60
                val minutesInHours = minutes % 60
                val days = (hours / 24).toInt()
                val hoursInDays = (hours % 24).toInt()
                if (isAdded) {
                    // Under a day, the text shows total hours. Up to six days it shows days and
                    // hours of the day. Beyond that it shows a fixed "7 days".
                    if (days <= 6 && feed?.feedType == "acceptChallenge") {
                        binding?.lower?.tvTimeVote?.text = if (days == 0) {
                            "${context?.getString(R.string.Time_left_for_voting)} $hours:$minutesInHours:$second ${context?.getString(R.string.hr_sets_)}"
                        } else
                            "$days ${
                                requireContext().getString(R.string.days)
                            }:$hoursInDays:$minutesInHours:$second ${
                                context?.getString(R.string.hr_sets_)
                            }"
                    } else if (days <= 6) {
                        binding?.lower?.tvTimeVote?.text = if (days == 0) {
                            "${context?.getString(R.string.time_left_for_Submission)} $hours:$minutesInHours:$second ${
                                context?.getString(R.string.hr_sets_)
                            }"
                        } else
                            "$days ${
                                requireContext().getString(R.string.days)
                            }:$hoursInDays:$minutesInHours:$second ${
                                context?.getString(R.string.hr_sets_)
                            }"
                    } else {
                        binding?.lower?.tvTimeVote?.text =
                            "7 ${context?.getString(R.string.days)}"
                    }
                }
            }

            override fun onFinish() {

            }
        }.apply { start() }
    }


    /**
     * Shows the loading box for the request and dismisses it in both callbacks. A successful reply
     * replaces the stored following list and switches the Follow and Following views.
     */
    private fun apiFollowPeople(type: Int) {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        map["playerId"] = feed?.createdById.toString()
        map["action"] = type.toString()
        RestClient.getClient().follow(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), map
        )
            .enqueue(object : Callback<SearchPojo> {
                override fun onResponse(call: Call<SearchPojo>, response: Response<SearchPojo>) {
                    if (response.isSuccessful && isAdded) {
                        val data = response.body()?.data
                        Prefs.with(activity).save(
                            Constant.STATUS_FOLLOWING_LIST, Gson().toJson(
                                response.body()!!.data.followingList
                            )
                        )
                        if (type == 1) {

                            binding?.lower?.cvFollowing?.visibility = View.VISIBLE
                            binding?.lower?.tvFollow?.visibility = View.GONE
                        } else {
                            binding?.lower?.cvFollowing?.visibility = View.GONE
                            binding?.lower?.tvFollow?.visibility = View.VISIBLE
                        }
                    }

                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<SearchPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    override fun onClick(v: View?) {
    }


    private fun stopHandlerTask() {
        if (handler != null) {
            // The handler is only assigned after runnable, so whenever it is non-null runnable has
            // a value. Each tick replaces both before posting, so this cancels the single pending
            // post.
            handler!!.removeCallbacks(runnable)
        }
    }

    /**
     * Each tick redraws the value, then calls this method again to replace runnable and handler
     * and post the next tick one second later. The loop continues until stopHandlerTask removes
     * the pending post.
     */
    private fun setHandlerForTimerUpdate(tv_timer: TextView?) {
        try {
            runnable = Runnable {
                setTimeValue(tv_timer)
                setHandlerForTimerUpdate(tv_timer)
            }
            handler = Handler()
            handler!!.postDelayed(runnable, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeValue(tv_timer: TextView?) {
        timerValue -= 1
        val hours = timerValue / 3600
        val minutes = timerValue / 60 % 60
        val seconds = timerValue % 60
        if (tv_timer == binding?.lower?.tvTimeVote)
            tv_timer?.text = getString(R.string.left_for, "$hours:$minutes:$seconds")
        else
            tv_timer?.text = "$hours:$minutes:$seconds"
    }

    /**
     * Only items whose first activity image is a video count a view. The local count and label
     * change before the request, and the reply is ignored.
     */
    private fun addViewToVideosAndImagesFeed() {
        if (!isFeedForTextOrLocation()) {
            if (feed?.activityImage?.firstOrNull()?.mediaType == "Video") {
                feed?.viewsNo = feed?.viewsNo.orZero() + 1
                binding?.lytBtns?.tvViews?.text =
                    GeneralClass.getRoundOffValue(feed?.viewsNo.orZero(), context)

                val map = HashMap<String, String>()
                map["feedId"] = feed?._id ?: ""
                RestClient.getClient().addViewToFeed(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    map
                ).enqueue(AddViewToVideosAndImagesFeedCallback())
            }
        }
    }

    /**
     * Result is ignored either way. The request is fire and forget.
     */
    class AddViewToVideosAndImagesFeedCallback : Callback<PlayerRatePojo> {
        override fun onResponse(call: Call<PlayerRatePojo>, response: Response<PlayerRatePojo>) {}

        override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {}
    }

    /**
     * Only a FeedNewFragment parent gets the changed item. Other parents are told through
     * sendUpdateFeedBroadcast.
     */
    private fun updateDataInList() {
        if (this::parent.isInitialized) parent.updateFeedDataInList(feed)
    }

    /**
     * Raises the local count by one and tells user-feed lists to refresh this item.
     */
    override fun onCommentAdded() {
        feed?.comments = feed?.comments.orZero() + 1
        binding?.lytBtns?.tvComments?.text = "${feed?.comments}"
        sendUpdateFeedBroadcast("action_update_feed")
    }

    /**
     * Subtracts the deleted count unless the count is already 0. For example, 5 with 2 deleted
     * becomes 3.
     */
    override fun onCommentDeleted(noOfCommentsDeleted: Int) {
        if (feed?.comments != 0) {
            feed?.comments = feed?.comments.orZero() - noOfCommentsDeleted
            binding?.lytBtns?.tvComments?.text = "${feed?.comments}"
        }
        sendUpdateFeedBroadcast("action_update_feed")
    }

    /**
     * A deleted reply lowers the count by one, but not below a count of 0.
     */
    override fun onReplytDeleted() {
        if (feed?.comments != 0)
            feed?.comments = feed?.comments.orZero() - 1
        binding?.lytBtns?.tvComments?.text = "${feed?.comments}"
        sendUpdateFeedBroadcast("action_update_feed")
    }

    override fun onCommentLike(noOfCommentsDeleted: Int) {
    }

    /**
     * Only UserFeedsFragment parents receive the update broadcast, keyed by feed id and action.
     */
    private fun sendUpdateFeedBroadcast(action: String) {
        if (parentFragment is UserFeedsFragment) {
            val intent = Intent(getBroadcastType())
            intent.putExtra("feedId", feed?._id)
            intent.putExtra("action", action)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    /**
     * Called only under a UserFeedsFragment parent, so the cast holds. A "popular_videos" list
     * gets its own action name.
     */
    private fun getBroadcastType(): String {
        if (parentFragment != null)
            if ((parentFragment as UserFeedsFragment).type == "popular_videos")
                return "popular_feeds_broadcast"
        return "user_feeds_broadcast"
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    /**
     * Only FeedNewFragment, TestViewPagerFragment and SinglePostNewFragment parents report views.
     * The feed id, creation date and the fixed type "user" are sent, and the reply is ignored.
     */
    private fun viewFeedApi() {
        if (parentFragment != null) {
            if (parentFragment is FeedNewFragment
                || parentFragment is TestViewPagerFragment
                || parentFragment is SinglePostNewFragment) {

                // Overcome view counting multiple times.
                if (isViewed) return
                isViewed = true
                val map = HashMap<String, String>()
                map["feedId"] = feed?._id ?: ""
                map["createdOn"] = feed?.createdOn ?: ""
                map["feedType"] = "user"

                RestClient.getClient().viewFeed(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                )
                    .enqueue(ViewFeedApiCallback())
            }
        }
    }

    class ViewFeedApiCallback : Callback<PlayerRatePojo> {
        override fun onResponse(call: Call<PlayerRatePojo>, response: Response<PlayerRatePojo>) {}

        override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {}
    }

    /**
     * Unlike viewFeedApi, this has no isViewed check, so each visible call under these parents
     * posts a club news view.
     */
    private fun viewClubNewsFeedApi() {
        if (parentFragment != null) {
            if (parentFragment is FeedNewFragment
                || parentFragment is TestViewPagerFragment
                || parentFragment is SinglePostNewFragment) {
                isViewed = true
                val map = HashMap<String, String>()
                map["clubNewsId"] = feed?._id ?: ""
                RestClient.getClient().viewClubNewsFeed(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                ).enqueue(ViewClubNewsFeedApiCallback())
            }
        }
    }


    class ViewClubNewsFeedApiCallback : Callback<PlayerRatePojo> {
        override fun onResponse(call: Call<PlayerRatePojo>, response: Response<PlayerRatePojo>) {}

        override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {}
    }
}
