/*
 * Shows one feed post as a full page: it binds the post's author avatars, counts, text, location
 * and countdowns into a data-bound layout, and builds a horizontal snapping media list that shares
 * one ExoPlayer. onCreate registers four local broadcast receivers that host screens use to play
 * or pause video, mark the page shown or hidden, and report views. onViewCreated then runs
 * initData, which reads arguments and prefs and builds the media lists, then setData, which binds
 * views and creates the player and adapter, then setListeners, which wires taps to REST calls. The
 * shared `feed` object is changed in place by likes and comments and handed to the parent
 * FeedNewFragment, or broadcast when the parent is UserFeedsFragment. onDestroy unregisters the
 * receivers and releases the player, countdown timer and handler task.
 */
package com.rennotec.fragment

import android.animation.ObjectAnimator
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
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hanggrian.socialview.SocialView
import com.like.LikeButton
import com.like.OnLikeListener
import com.rennotec.R
import com.rennotec.activity.ChallengeDetailActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.adapter.MediaViewAdapter
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentNewFeedMediaBinding
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.CancelReasonData
import com.rennotec.pojo.Feed
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.TagedUser
import com.rennotec.pojo.VideoPlayerBroadcastData
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.pojo.request.DeleteFeedRequest
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.discover.FeedVideolandscapeActivity
import com.rennotec.ui.home.sections.highlights.HighlightSingleItemFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.CountDownTimer
import com.rennotec.utils.CustomTypefaceSpan
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.shields.SmallShieldCallBack
import com.rennotec.viewHolder.ImageTypeViewHolder
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * A child page whose behaviour branches on the type of its parent fragment (FeedNewFragment,
 * UserFeedsFragment, ChallengeFeedsFragment, ChallengeSubmissionFragment, SinglePostNewFragment,
 * TestViewPagerFragment). It receives comment-dialog callbacks through OnCommentListener and
 * double taps through OnTapListener. It is also the click listener registered on lytClickable for
 * text and location feeds.
 */
class NewFeedMediaFragment : BaseFeedPageFragment(), OnCommentListener, OnTapListener,
    View.OnClickListener {


    /**
     * True whenever the arguments hold a "closePost" key, whatever its value; newInstance does not
     * put that key, so another caller must supply it. Because it is lazy, requireArguments runs on
     * first use, and the arguments must be set by then. When true, opening a profile passes
     * POST_ID and finishes the hosting activity.
     */
    private val closePost: Boolean
            by lazy {
                requireArguments().containsKey("closePost")
            }

    internal lateinit var binding: FragmentNewFeedMediaBinding
    /**
     * Filled from the "data" argument in initData. Many methods dereference it with !!, so it must
     * be set before setData, setListeners and any callback runs.
     */
    internal var feed: Feed? = null

    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000; getDateTime compares elapsed time against it to
     * set moreThanDay.
     */
    private val MILLIS_PER_DAY: Long = 86400000L
    /**
     * Ids of followed accounts, parsed from the STATUS_FOLLOWING_LIST pref in initData and
     * compared with feed.createdById to choose between the Follow and Following buttons.
     */
    private var followingList: ArrayList<String>


    init {
        followingList = ArrayList()
    }

    companion object {

        const val TAG: String = "NewFeedMediaFragment"
        /**
         * The four bundle keys written here ("data", "isFromFeed", "isFromChallenge", "voteCount")
         * are read back under the same names in initData. The feed goes in as a Serializable, so
         * the fragment receives a deserialized copy after process recreation, not the caller's
         * object. voteCount is only shown when isFromChallenge is true.
         */
        @JvmStatic
        fun newInstance(
            feed: Feed?,
            isFeed: Boolean,
            isFromChallenge: Boolean,
            voteCount: String
        ): NewFeedMediaFragment {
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

    /**
     * Set by getDateTime and read only in the "Challenge" branch of setData. It stays false until
     * a challengeTime has been parsed.
     */
    private var moreThanDay = false
    /**
     * Guards viewFeedApi so the feed view is reported once per fragment instance.
     * viewClubNewsFeedApi also sets it but does not check it.
     */
    private var isViewed = false
    /**
     * handler and runnable drive the one-second "grintafy" countdown that setHandlerForTimerUpdate
     * reschedules. onDestroy and the grintafy branch of setData remove the pending runnable.
     */
    private var handler: Handler? = null
    private var hours: Int = 0
    private var isFromChallenge = false
    private var isFromFeed = false
    /**
     * Last value passed to isVisibleToUser(). The delayed player start at the end of setData reads
     * it to decide whether to play.
     */
    private var isVisibleToUser = false
    private var jsonArray: JSONArray? = null
    /**
     * Elapsed-realtime stamp of the last accepted share tap; taps within 1500 ms of it are
     * ignored.
     */
    private var mLastClickTime: Long = 0
    /**
     * Assigned only in initData's media branch. Text and Location feeds never initialise these
     * lists, which is why setData and setListeners return before touching them for those feeds.
     */
    private lateinit var mediaList: ArrayList<AdvertisementMedia>
    private lateinit var mediaListAccepted: ArrayList<AdvertisementMedia>
    private var mediaViewAdapter: MediaViewAdapter? = null
    private var mseconds: Long? = null
    private var pagerSnapHelper: PagerSnapHelper? = null
    /**
     * Non-null only when the parent fragment is a FeedNewFragment. It supplies isFeedTabSelected
     * for autoplay and receives like updates through updateDataInList.
     */
    private var parent: FeedNewFragment? = null
    private var player: ExoPlayer? = null
    private var pojo: Register_Pojo? = null
    /**
     * Index of the last fully visible page in rvMedia, starting at 0. The scroll listener compares
     * it with the new index to find which page was left and which one arrived.
     */
    var previousAdViewPosition: Int = 0
    private var runnable: Runnable? = null
    /**
     * Countdown for challenge request deadlines, created in startTimer. timerValue holds the
     * remaining seconds for the separate "grintafy" handler countdown.
     */
    private var timer: CountDownTimer? = null
    private var timerValue: Long = 0
    private var voteCount: String = ""


    /**
     * The order of the three calls matters: initData fills feed and mediaList, setData reads them
     * and creates the player and adapter, and setListeners attaches to the views and adapter that
     * setData prepared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setData()
        setListeners()
        Log.d(TAG, "onViewCreated: ====")

        if (activity?.intent != null) {
            // A "screenType" extra on the host activity hides the views, share, like, report and
            // comment controls, overriding any visibility that setData chose for them.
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
        // The receivers are registered here and unregistered in onDestroy, so they stay active for
        // the fragment's whole lifetime, not only while its view exists.
        super.onCreate(savedInstanceState)
        // The action strings must match exactly those used by the screens that send these
        // broadcasts; each receiver then filters by feed id or type itself.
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

    /**
     * Besides unregistering the four receivers, this stops all media and timers: the player is
     * released, the challenge countdown is cancelled, and the pending grintafy runnable is removed
     * so it stops rescheduling itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(videoPlayerBroadcast)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(visibilityBroadcast)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(viewFeedBroadcast)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(viewFeedBroadcastCurrentItem)
        player?.release()
        timer?.cancel()
        try {
            if (runnable!= null && handler != null) {
                handler?.removeCallbacks(runnable!!)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        Log.d(TAG, "onDestroy: ====")
    }


    /**
     * Every page that is registered reacts, whatever its feed id, so one broadcast plays or pauses
     * all pages' players at once. The "data" extra must be a VideoPlayerBroadcastData; if it is
     * missing, the non-null cast throws.
     */
    private val videoPlayerBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val data = intent.getSerializableExtra("data") as VideoPlayerBroadcastData
            player?.playWhenReady = data.play
        }
    }

    /** Shows or hides the feed when its id and the hosting screen match the broadcast. */
    private val visibilityBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val feedId = intent.getStringExtra("feed_id")
            val type = intent.getStringExtra("type")
            // Each type string pairs with one parent class. A page gets true only when its feed id
            // matches and it sits in that parent. Every other page that receives the same type
            // gets false and pauses. Example: type "home_feeds" with feed_id X plays the page for
            // X under FeedNewFragment and pauses all other pages, including pages under
            // UserFeedsFragment.
            if (type.equals("home_feeds")) {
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

    /**
     * For the matching feed, club news goes to its own endpoint with no video view count. All
     * other feeds report a feed view and also add a video view when the first media item is a
     * video.
     */
    private val viewFeedBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val feedId = intent.getStringExtra("feed_id")
            if (feed?._id.equals(feedId)) {
                if (feed?.feedType.equals("clubNews")) {
                    viewClubNewsFeedApi()
                    return
                }
                viewFeedApi()
                addViewToVideosAndImagesFeed()
            }
        }
    }

    /**
     * Unlike viewFeedBroadcast, this reports only the feed view, once per fragment through
     * isViewed, and does not add a video view or branch on club news.
     */
    private val viewFeedBroadcastCurrentItem: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val feedId = intent.getStringExtra("feed_id")
            if (feed?._id.equals(feedId)) {
                viewFeedApi()
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is assigned only here; every later method reads it, so none of
        // them may run before the view is created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_feed_media, container, false)
        return binding.root
    }



    /**
     * Throws when feed is null, that is before initData has run or when the arguments held no
     * feed.
     */
    fun getData() : Feed{
        return feed!!
    }

    /**
     * Reads arguments and prefs, wires a few click handlers, and prepares mediaList and
     * mediaListAccepted for setData. The expand buttons are also chosen here, from the first media
     * item's orientation.
     */
    private fun initData() {
        if (parentFragment != null && parentFragment is FeedNewFragment)
            parent = parentFragment as FeedNewFragment
        // A missing or null "data" entry makes this non-null cast throw, so the fragment cannot be
        // built without a feed.
        arguments?.let { feed = it.getSerializable("data") as Feed }
        arguments?.apply {
            isFromFeed = getBoolean("isFromFeed")
            isFromChallenge = getBoolean("isFromChallenge")
            // The "0" default applies only when the key is absent; newInstance always writes it.
            voteCount = getString("voteCount", "0")
        }
        // The signed-in user. Its data._id is compared with createdById and challengeUser to
        // detect the user's own posts and challenges.
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        followingList.clear()
        // The pref holds a JSON array of id strings. An empty or missing value skips parsing and
        // leaves followingList empty. apiFollowPeople rewrites the same key after each follow or
        // unfollow.
        val json = Prefs.with(activity).getString(Constant.STATUS_FOLLOWING_LIST, "")
        if (json != null && json.isNotEmpty()) {
            val set: ArrayList<String> = Gson().fromJson(
                Prefs.with(activity).getString(Constant.STATUS_FOLLOWING_LIST, ""),
                object : TypeToken<ArrayList<String>>() {}.type
            )

            followingList.addAll(set)
        }

        // A single-post screen hides the overflow menu, so delete and report are only reachable
        // there through lytBtns.layoutReport.
        if (parentFragment != null && parentFragment is SinglePostNewFragment) {
            binding.lower.ivMenu.visibility = View.GONE
        }
        // Cancels the countdown kept in FeedNewFragment's companion timer, then opens the
        // challenge detail only when GeneralClass.checkIsGuest returns true.
        binding.lower.tvPost.setOnClickListener {
            if (FeedNewFragment.timer != null) {
                FeedNewFragment.timer?.cancel()
            }

            if (GeneralClass.checkIsGuest(context)) {
                Bundle().putSerializable("feedData", feed)
                startActivity(
                    Intent(requireContext(), ChallengeDetailActivity::class.java)
                        .putExtra("feedData", feed)
                        .putExtra("feedId", feed?._id)
                )
            }
        }
        // Logs the click, then opens ScoreCardActivity in "MediaSelectorFragment" mode with
        // post_type "clubVideo" and this feed's id as club_challengeId.
        binding.lower.tvJoin.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                val appsFlyerEventName = "PostFeedClickedOnMenu"
                AppsFlyerLib.getInstance().logEvent(context, appsFlyerEventName, null)
                GeneralClass.sendEventFaceBook(context, appsFlyerEventName, null)
                val intent = Intent(activity, ScoreCardActivity::class.java)
                    .putExtra("check", "MediaSelectorFragment")
                    .putExtra("post_type", "clubVideo")
                intent.putExtra("club_challengeId", feed?._id)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        // Opens the landscape player with isFromFeed false, so the page hosted there shows
        // imgExpandOff instead, and that button finishes the activity to return.
        binding.imgExpand.setOnClickListener {
            Bundle().putSerializable("feedData", feed)
            startActivity(
                Intent(requireContext(), FeedVideolandscapeActivity::class.java)
                    .putExtra("feedData", feed)
                    .putExtra("isFromFeed", false)
            )
        }
        binding.imgExpandOff.setOnClickListener {
            activity?.finish()
        }

        // Text and Location feeds show tvText over a clickable layer whose touches go to a
        // GestureDetector, which forwards double taps to onDoubleTap. rvMedia stays hidden.
        if (isFeedForTextOrLocation()) {
            binding.tvText.visibility = View.VISIBLE
            binding.lytClickable.visibility = View.VISIBLE
            binding.lytClickable.setOnClickListener(this@NewFeedMediaFragment)
            binding.lytClickable.setOnTouchListener(object : View.OnTouchListener {
                // Taps on the clickable layout are forwarded to this fragment's tap handling
                var gestureDetector = GestureDetector(context, ImageTypeViewHolder.TapGestureListener(object : OnTapListener by this@NewFeedMediaFragment {}))
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return gestureDetector.onTouchEvent(event)
                }
            })
        } else {
            binding.tvDescription.visibility = View.GONE
            binding.lower.tvDesc.visibility = View.VISIBLE
            binding.rvMedia.visibility = View.VISIBLE
            binding.lytClickable.visibility = View.VISIBLE
            // Two lists are built: tempMedia for the post's own media and tempAccMedia for
            // accepted-challenge videos. Both are handed to MediaViewAdapter.
            val tempMedia = ArrayList<AdvertisementMedia>()
            val tempAccMedia = ArrayList<AdvertisementMedia>()
            // Accepted challenges and results become a single "video" item, with
            // challengeBackground as the thumbnail and challengeThumbnail as original. The same
            // object goes in both lists.
            if (feed?.feedType.equals("acceptChallenge") || feed?.feedType.equals("Result")) {
                val media2 = AdvertisementMedia()

                media2.thumbnail = feed?.challengeBackground
                media2.original = feed?.challengeThumbnail
                media2.mediaType = "video"
                tempMedia.add(media2)
                tempAccMedia.add(media2)
            } else {
                // One item per activity image. activityImage must be non-null here, or size!!
                // throws. Only the exact string "Video" maps to "video"; any other value, null
                // included, becomes "image".
                for (i in 0 until feed?.activityImage?.size!!) {
                    val media = AdvertisementMedia()
                    media.thumbnail = feed?.activityImage?.get(i)?.thumbnail
                    media.id = feed?.activityImage?.get(i)?._id
                    media.original = feed?.activityImage?.get(i)?.original
                    media.type = feed?.activityImage?.get(i)?.type
                    val mediaType = feed?.activityImage?.get(i)?.mediaType
                    if (mediaType == "Video") {
                        media.mediaType = "video"
                    } else {
                        media.mediaType = "image"
                    }
                    // For these three feed types the challenge artwork is copied onto every item,
                    // but only when both the thumbnail and the background are present.
                    if (feed?.feedType.equals("featuredGoals") || feed?.feedType.equals("successStory") || feed?.feedType.equals("Challenge")) {
                        if (feed?.challengeThumbnail != null && feed?.challengeBackground != null) {
                            media.challengeThumbnail = feed?.challengeThumbnail
                            media.challengeBackground = feed?.challengeBackground
                        }
                    }
                    tempMedia.add(media)
                }
                // Accepted videos are added to the second list with mediaType "image", whatever
                // their real type.
                if (feed?.acceptedVideo?.size.orZero() > 0) {
                    for (i in 0 until feed?.acceptedVideo?.size!!) {
                        val media = AdvertisementMedia()
                        media.thumbnail = feed?.acceptedVideo!![i].thumbnail
                        media.id = feed?.acceptedVideo!![i]._id
                        media.original = feed?.acceptedVideo!![i].original
                        media.type = feed?.acceptedVideo!![i].type
                        media.mediaType = "image"

                        tempAccMedia.add(media)
                    }
                }
            }

            mediaList = tempMedia
            mediaListAccepted = tempAccMedia
        }
        // Inside a feed, the expand button shows only for Media posts whose first item is not
        // "vertical". Outside a feed, imgExpand stays hidden, imgExpandOff shows only for
        // "horizontal" Media, the views counter is hidden, and 30 px of bottom padding is added.
        // Example: a horizontal Media post shows imgExpand in the feed and imgExpandOff in the
        // landscape screen.
        if (isFromFeed) {
            binding.imgExpandOff.visibility = View.GONE
            if (feed?.feedType == "Media") {

                if (feed?.activityImage?.firstOrNull()?.type == "vertical") {
                    binding.imgExpand.visibility = View.GONE
                } else {
                    binding.imgExpand.visibility = View.VISIBLE
                }
            } else {
                binding.imgExpand.visibility = View.GONE
            }

        } else {

            binding.imgExpand.visibility = View.GONE
            if (feed?.feedType == "Media") {
                if (feed?.activityImage?.firstOrNull()?.type == "horizontal") {
                    binding.imgExpandOff.visibility = View.VISIBLE
                } else {
                    binding.imgExpandOff.visibility = View.GONE
                }
            } else {
                binding.imgExpandOff.visibility = View.GONE

            }
            binding.lytBtns.layoutViews.visibility = View.GONE
            binding.mainFeedLayout.setPadding(0, 0, 0, 30)
        }
    }

    /**
     * Reports only under FeedNewFragment, TestViewPagerFragment or SinglePostNewFragment, so pages
     * in other parents never send a feed view. The request carries feedId, createdOn and a fixed
     * feedType of "user", with an empty string for each missing field. The response is handled by
     * HighlightSingleItemFragment.ViewFeedApiCallback.
     */
    private fun viewFeedApi() {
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
                val type = parent!!.getFeedType()
            }

            // The feed view is reported only once per fragment
            if (!isViewed) { isViewed = true
                val hashMap = HashMap<String, String>()
                hashMap["feedId"] = feed?._id ?:""
                hashMap["createdOn"] = feed?.createdOn ?:""
                hashMap["feedType"] = "user"
                RestClient.getClient().viewFeed(
                    Prefs.with(
                        context
                    ).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),  hashMap
                ).enqueue(HighlightSingleItemFragment.ViewFeedApiCallback())
            }
        }
    }

    /**
     * Uses the same parent check as viewFeedApi but has no isViewed guard, so every call sends a
     * request keyed by clubNewsId.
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
                    HighlightSingleItemFragment.ViewClubNewsFeedApiCallback()) }
    }

    /**
     * Binds everything except media listeners, in this order: gradient, premium badge, time or
     * votes, the creator, second and tagged avatar slots, name, counts, follow state, text, a
     * per-feedType layout, and finally the player and adapter. Later steps override visibilities
     * set by earlier ones; for example the grintafy branch replaces tvName with the title.
     */
    private fun setData() {
        binding.gradientView.background = GeneralClass.getNewFeedsGradient(context)

        // Without the premium badge, ivBg moves down to a 22 dp top margin and ivLike loses its
        // top margin. orZero gives 0 when there is no context.
        if (feed?.premium == true) binding.lytBtns.ivPremiumPost.visible() else {
            binding.lytBtns.ivPremiumPost.gone()
            binding.lytBtns.ivBg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = context?.dpToPx(22).orZero()
            }

            binding.lytBtns.ivLike.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        }

        // Challenge lists hide the social controls and show the vote count, for example "12 "
        // followed by the votes string. Elsewhere, tvTime shows the relative age of createdOn, and
        // a blank createdOn only hides the dot.
        if (isFromChallenge) {
            binding.lytBtns.layoutComment.gone()
            binding.lytBtns.layoutLike.gone()
            binding.lytBtns.layoutViews.gone()
            binding.lytBtns.relativeLayoutShare.gone()
            binding.imgExpand.gone()
            binding.imgExpandOff.gone()
            binding.lower.tvTime.text = voteCount + " " + context?.getString(R.string.votes)
        } else {
            if (!feed?.createdOn.isNullOrBlank()) {
                GeneralClass.setTimeLap(feed?.createdOn, binding.lower.tvTime, context)
            } else binding.lower.tvDot.visibility = View.INVISIBLE
        }

        // "grintafy" feeds take the avatar from the club's profile picture. Every other type uses
        // createdByimage, with the same gender, shield and grintafyPlus inputs.
        if (feed?.feedType == "grintafy") {
            val profilePicURL = feed?.clubId?.profilePicURL?.thumbnail
            GeneralClass.shieldImage(
                context,
                profilePicURL,
                binding.lower.ivUser,
                feed?.gender,
                binding.lower.viewShield,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
            GeneralClass.updateShieldWithJourney(
                feed?.shield ?: 0,
                binding.lower.ivBgShield
            )
            // With grintafyPlus and a frame that checkForBasicFrames rejects, frameLayout replaces
            // ivUser and viewShield. The frame is added in a posted block, after this binding
            // pass. Otherwise the plain avatar and shield are shown and frameLayout is hidden.
            if (feed?.grintafyPlus == true) {
                if (!GeneralClass.checkForBasicFrames(feed?.frame)) {
                    binding.lower.frameLayout.visibility = View.VISIBLE
                    binding.lower.ivUser.visibility = View.GONE
                    binding.lower.viewShield.visibility = View.GONE
                    binding.lower.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context, feed?.frame,
                            binding.lower.frameLayout, object : SmallShieldCallBack {
                                // addSmallShieldAccordingToFrame replaces the old shield in the frame itself; a
                                // tap on the shield acts like a tap on the plain avatar.
                                override fun onProfilePicClick() {
                                    binding.lower.ivUser.callOnClick()
                                }
                            }, feed?._id, feed?.clubId?.profilePicURL?.thumbnail, feed?.gender
                        )
                    }
                } else {
                    binding.lower.frameLayout.visibility = View.GONE
                    binding.lower.ivUser.visibility = View.VISIBLE
                    binding.lower.viewShield.visibility = View.VISIBLE
                }
            } else {
                binding.lower.frameLayout.visibility = View.GONE
                binding.lower.ivUser.visibility = View.VISIBLE
                binding.lower.viewShield.visibility = View.VISIBLE
            }
        } else {
            val profileImage = feed?.createdByimage?.thumbnail

            GeneralClass.shieldImage(
                context,
                profileImage,
                binding.lower.ivUser,
                feed?.gender,
                binding.lower.viewShield,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
            GeneralClass.updateShieldWithJourney(
                feed?.shield ?: 0,
                binding.lower.ivBgShield
            )
            if (feed?.grintafyPlus == true) {
                if (!GeneralClass.checkForBasicFrames(feed?.frame)) {
                    binding.lower.frameLayout.visibility = View.VISIBLE
                    binding.lower.ivUser.visibility = View.GONE
                    binding.lower.viewShield.visibility = View.GONE
                    binding.lower.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context, feed?.frame,
                            binding.lower.frameLayout, object : SmallShieldCallBack {
                                // addSmallShieldAccordingToFrame replaces the old shield in the frame itself; a
                                // tap on the shield acts like a tap on the plain avatar.
                                override fun onProfilePicClick() {
                                    binding.lower.ivUser.callOnClick()
                                }
                            }, feed?._id, feed?.createdByimage?.thumbnail, feed?.gender
                        )
                    }
                } else {
                    binding.lower.frameLayout.visibility = View.GONE
                    binding.lower.ivUser.visibility = View.VISIBLE
                    binding.lower.viewShield.visibility = View.VISIBLE
                }
            } else {
                binding.lower.frameLayout.visibility = View.GONE
                binding.lower.ivUser.visibility = View.VISIBLE
                binding.lower.viewShield.visibility = View.VISIBLE
            }
        }

        // The second slot shows the accepting user. For "allPlayer" challenges it uses the feed's
        // gender, otherwise challengerGender. Challenge feeds go through shieldImage2 and all
        // others through shieldImage. Both slots use the feed's shield and grintafyPlus values.
        if (feed?.feedType == "Challenge") {
            val acceptedByImage = feed?.acceptedByImage?.thumbnail
            if (feed?.challengeType.equals("allPlayer")) {
                GeneralClass.shieldImage2(
                    context,
                    acceptedByImage,
                    binding.lower.ivUser2,
                    feed?.gender,
                    binding.lower.viewShield2,
                    feed?.shield ?: 0,
                    false, feed?.grintafyPlus ?: false
                )
            } else {
                GeneralClass.shieldImage2(
                    context,
                    acceptedByImage,
                    binding.lower.ivUser2,
                    feed?.challengerGender,
                    binding.lower.viewShield2,
                    feed?.shield ?: 0,
                    false,
                    feed?.grintafyPlus ?: false
                )
            }
        } else {
            val acceptedByImage = feed?.acceptedByImage?.thumbnail
            GeneralClass.shieldImage(
                context,
                acceptedByImage,
                binding.lower.ivUser2,
                feed?.challengerGender,
                binding.lower.viewShield2,
                feed?.shield ?: 0,
                false,
                feed?.grintafyPlus ?: false
            )
        }
        GeneralClass.updateShieldWithJourney(
            feed?.shield ?: 0,
            binding.lower.ivBgShield2
        )
        // The second slot follows the same frame rule as the first, but uses acceptedByImage and
        // challengerGender, and a tap on its shield is forwarded to ivUser2.
        if (feed?.grintafyPlus == true) {
            if (!GeneralClass.checkForBasicFrames(feed?.frame)) {
                binding.lower.frameLayout2.visibility = View.VISIBLE
                binding.lower.ivUser2.visibility = View.GONE
                binding.lower.viewShield2.visibility = View.GONE
                binding.lower.frameLayout2.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context, feed?.frame,
                        binding.lower.frameLayout2, object : SmallShieldCallBack {
                            // addSmallShieldAccordingToFrame replaces the old shield in the frame itself; a
                            // tap on the shield acts like a tap on the plain avatar.
                            override fun onProfilePicClick() {
                                binding.lower.ivUser2.callOnClick()
                            }
                        }, feed?._id, feed?.acceptedByImage?.thumbnail, feed?.challengerGender
                    )
                }
            } else {
                binding.lower.frameLayout2.visibility = View.GONE
                binding.lower.ivUser2.visibility = View.VISIBLE
                binding.lower.viewShield2.visibility = View.VISIBLE
            }
        } else {
            binding.lower.frameLayout2.visibility = View.GONE
            binding.lower.ivUser2.visibility = View.VISIBLE
            binding.lower.viewShield2.visibility = View.VISIBLE
        }

        // The tagged slot shows the creator's image and gender again, with the same shield and
        // frame handling as the first slot.
        val challengerThumbnail = feed?.createdByimage?.thumbnail
        GeneralClass.shieldImage(
            context, challengerThumbnail, binding.lower.ivUserTagged, feed?.gender,
            binding.lower.viewShieldTagged, feed?.shield ?: 0, false, feed?.grintafyPlus ?: false
        )

        GeneralClass.updateShieldWithJourney(
            feed?.shield ?: 0,
            binding.lower.ivBgShieldTagged
        )
        if (feed?.grintafyPlus == true) {
            if (!GeneralClass.checkForBasicFrames(feed?.frame)) {
                binding.lower.frameLayoutTagged.visibility = View.VISIBLE
                binding.lower.ivUserTagged.visibility = View.GONE
                binding.lower.viewShieldTagged.visibility = View.GONE
                binding.lower.frameLayoutTagged.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context, feed?.frame,
                        binding.lower.frameLayoutTagged, object : SmallShieldCallBack {
                            // addSmallShieldAccordingToFrame replaces the old shield in the frame itself; a
                            // tap on the shield acts like a tap on the plain avatar.
                            override fun onProfilePicClick() {
                                binding.lower.ivUserTagged.callOnClick()
                            }
                        }, feed?._id, feed?.createdByimage?.thumbnail, feed?.gender
                    )
                }
            } else {
                binding.lower.frameLayoutTagged.visibility = View.GONE
                binding.lower.ivUserTagged.visibility = View.VISIBLE
                binding.lower.viewShieldTagged.visibility = View.VISIBLE
            }
        } else {
            binding.lower.frameLayoutTagged.visibility = View.GONE
            binding.lower.ivUserTagged.visibility = View.VISIBLE
            binding.lower.viewShieldTagged.visibility = View.VISIBLE
        }

        val userName: String? = feed?.createdByUserName?.trim()
        binding.lower.tvName.text = userName

        if (feed?.grintafyPlus == true) {
            binding.lower.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
        }
        binding.lytBtns.tvLikes.text = feed?.likes.toString()
        binding.lytBtns.tvComments.text = feed?.comments.toString()
        // isLikedPost must be non-null or !! throws. Liked posts show the count in green, others
        // in white; the like and unlike handlers switch the same two colours.
        if (feed?.isLikedPost!!) {
            binding.lytBtns.tvLikes.setTextColor(
                resources.getColor(R.color.green_42C55A)
            )
        } else binding.lytBtns.tvLikes.setTextColor(
            resources.getColor(R.color.white)
        )

        // With an empty followingList the loop never runs, so both buttons keep their layout
        // defaults. Example: the list is [A, B] and createdById is B. The first pass shows Follow,
        // the second shows Following and breaks, so a match anywhere wins.
        if (feed?.clubAccount == true) {
            // If Following club, then button will change to following button
            // Or it will show Follow
            for (item in followingList.indices) {
                if (feed?.createdById == followingList[item]) {
                    // Set Following Button
                    binding.lower.tvFollow.visibility = View.GONE
                    binding.lower.cvFollowing.visibility = View.VISIBLE
                    break
                } else {
                    // Set Follow Button
                    binding.lower.tvFollow.visibility = View.VISIBLE
                    binding.lower.cvFollowing.visibility = View.GONE
                }
            }
        } else {
            binding.lower.tvFollow.visibility = View.GONE
            binding.lower.cvFollowing.visibility = View.GONE
        }

        setLikeButtonImage()

        binding.tvText.text = feed?.textFeed
        binding.tvText.setMentionEnabled(true)
        binding.tvText.setHashtagEnabled(true)
        binding.tvText.setHyperlinkEnabled(true)
        binding.tvText.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))

        // Chooses which user rows, request button, countdown and location label each feed type
        // shows. The branches are exact, case-sensitive matches, except that "Challenge" and
        // "challenge" share one branch.
        when (feed?.feedType) {
            "Result" -> {
                binding.lower.rlUserLayout2.visibility = View.VISIBLE
                binding.lower.rlUserLayout.visibility = View.GONE

                binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                binding.lower.tvPost.visibility = View.VISIBLE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                binding.lytBtns.layoutViews.visibility = View.GONE
                binding.lower.tvPost.text = activity?.getString(R.string.check_result)

                // The location label becomes "@" plus the place, bold from the "@" onward. An
                // empty or null location hides the label.
                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
            }
            "successStory" -> {
                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE

                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE
                binding.lower.rlUserLayout.visibility = View.VISIBLE

                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
                // Club success stories always show a Following button that cannot be clicked,
                // overriding the follow-list check above.
                if (feed?.clubAccount == true) {
                    binding.lower.tvFollow.visibility = View.GONE
                    binding.lower.cvFollowing.visibility = View.VISIBLE
                    binding.lower.cvFollowing.isClickable = false
                }
            }
            "clubNews" -> {
                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                binding.lytBtns.layoutViews.visibility = View.GONE
                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.layoutClub.visibility = View.VISIBLE
                binding.lower.layoutUserDetail.visibility = View.GONE
                binding.lower.tvTime.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE
                binding.lower.rlUserLayout.visibility = View.VISIBLE
                binding.lower.tvClubDesc.visibility = View.VISIBLE

                binding.lower.tvNameClubNews.text = feed?.title?.trim()
                binding.lower.tvClubDesc.text = feed?.description
                binding.lower.tvClubDesc.maxLines = 3
                binding.lower.tvClubDesc.ellipsize = TextUtils.TruncateAt.END

                if (!feed?.createdOn.isNullOrBlank()) {
                    GeneralClass.setTimeLap(feed?.createdOn, binding.lower.tvTimeClub, context)
                } else binding.lower.tvDot.visibility = View.INVISIBLE

                // Once layout has run, the read-more link appears when the club description
                // reports more than 3 lines; tvReadMoreClub toggles it further down.
                val viewTreeObserver: ViewTreeObserver =
                    binding.lower.tvClubDesc.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val viewTreeObserverInner: ViewTreeObserver =
                            binding.lower.tvDesc.viewTreeObserver
                        viewTreeObserverInner.removeGlobalOnLayoutListener(this)
                        if (binding.lower.tvClubDesc.lineCount > 3) {
                            binding.lower.tvReadMoreClub.visibility = View.VISIBLE
                        }
                    }
                })
            }
            "Challenge", "challenge" -> {
                // Removes any pending grintafy handler task before the challenge countdown may
                // start, so only one kind of countdown drives the time views.
                stopHandlerTask()
                if (feed?.challengeType != null) {
                    // getDateTime must run first: the branches below read the moreThanDay value it
                    // sets.
                    if (!feed?.challengeTime.isNullOrEmpty()) {
                        getDateTime(feed?.challengeTime!!)
                    }
                    if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                        val string = "@" + feed?.location
                        setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                    } else binding.lower.tvPosted.visibility = View.GONE

                    // For challenges other than "allPlayer", each entry of challengeUser is
                    // checked against the signed-in user. A match shows the request and countdown
                    // only while moreThanDay is false, then breaks. Each non-matching entry hides
                    // the request, and a later match overrides that. An empty list sets none of
                    // these views.
                    if (!feed?.challengeType.equals("allPlayer")) {
                        for (k in feed?.challengeUser!!.indices) {
                            if ((pojo?.data?._id ?: "") == feed?.challengeUser!![k]) {

                                //No need to show request in case of time-up as own challenge
                                if (moreThanDay) {
                                    binding.lower.layoutTime.visibility = View.GONE
                                    binding.lower.layoutRequest.visibility = View.GONE
                                    binding.lower.tvChallengeRequest.visibility = View.GONE
                                    binding.lower.rlUserLayout2.visibility = View.VISIBLE
                                    binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                                    binding.lower.rlUserLayout.visibility = View.GONE
                                } else {
                                    binding.lower.rlUserLayout2.visibility = View.VISIBLE
                                    binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                                    binding.lower.rlUserLayout.visibility = View.GONE
                                    binding.lower.tvPost.visibility = View.GONE

                                    binding.lower.layoutTime.visibility = View.VISIBLE
                                    binding.lower.layoutRequest.visibility = View.VISIBLE
                                    binding.lower.tvChallengeRequest.visibility = View.VISIBLE
                                    // The countdown length is the challenge time minus now, in ms.
                                    // Example: a challengeTime 2 h ahead gives 7,200,000.
                                    startTimer(GeneralClass.parseDate(feed?.challengeTime).time - System.currentTimeMillis())
                                    binding.lower.tvChallengeRequest.text = context?.getString(R.string.accept_battle)
                                }
                                break
                            } else {
                                binding.lower.rlUserLayout2.visibility = View.VISIBLE
                                binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                                binding.lower.rlUserLayout.visibility = View.GONE

                                binding.lower.layoutTime.visibility = View.GONE
                                binding.lower.layoutRequest.visibility = View.GONE
                                binding.lower.tvChallengeRequest.visibility = View.GONE
                            }
                        }
                    } else if (moreThanDay) {
                        binding.lower.layoutTime.visibility = View.GONE
                        binding.lower.layoutRequest.visibility = View.GONE
                        binding.lower.tvChallengeRequest.visibility = View.GONE

                        binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                        binding.lower.rlUserLayout2.visibility = View.VISIBLE
                        binding.lower.rlUserLayout.visibility = View.GONE
                    } else {
                        // No request section on the user's own challenge
                        val createdById = feed?.createdById ?: ""
                        if (createdById == pojo?.data?._id) {
                            binding.lower.layoutTime.visibility = View.GONE
                            binding.lower.layoutRequest.visibility = View.GONE
                            binding.lower.tvChallengeRequest.visibility = View.GONE
                            binding.lower.rlUserLayout2.visibility = View.VISIBLE
                            binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                            binding.lower.rlUserLayout.visibility = View.GONE
                        } else {
                            binding.lower.layoutTime.visibility = View.VISIBLE
                            binding.lower.layoutRequest.visibility = View.VISIBLE
                            binding.lower.tvChallengeRequest.visibility = View.VISIBLE
                            binding.lower.rlUserLayout2.visibility = View.VISIBLE
                            binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                            binding.lower.rlUserLayout.visibility = View.GONE
                            startTimer(GeneralClass.parseDate(feed?.challengeTime).time - System.currentTimeMillis())
                            binding.lower.tvChallengeRequest.text = context?.getString(R.string.accept_challenge)
                        }
                    }
                }
            }
            "acceptChallenge" -> {
                binding.lower.rlUserLayout2.visibility = View.VISIBLE
                binding.lower.rlUserLayout.visibility = View.GONE

                binding.lower.rlUserLayoutTagged.visibility = View.VISIBLE
                binding.lower.tvPost.visibility = View.VISIBLE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                binding.lytBtns.layoutReport.visibility = View.GONE
                binding.lytBtns.layoutLike.visibility = View.GONE

                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
            }
            "Location", "Text" -> {
                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
            }
            "Media" -> {
                if (feed?.location != null && feed?.location!!.isNotEmpty()) {

                    if ((feed?.activityImage?.size).orZero() > 1) {

                        val string = requireContext().getString(R.string.posted) + " @" + feed?.location
                        setSpan(string.indexOf("@"), binding.lower.tvPosted, string)

                        binding.pageIndicator.visibility = View.VISIBLE
                        binding.pageIndicator.setSelected(0)
                        binding.pageIndicator.count = feed?.activityImage?.size!!
                    } else {
                        binding.pageIndicator.visibility = View.GONE
                        val string = "@" + feed?.location
                        setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                    }
                } else {
                    // activityImage must be non-null here, or size!! throws.
                    if (feed?.activityImage?.size!! > 1) {
                        binding.lower.tvPosted.text = requireContext().getString(R.string.posted) + " " +
                                "${feed?.activityImage?.size!!} " + requireContext().getString(R.string.images)

                        binding.pageIndicator.visibility = View.VISIBLE
                        binding.lower.tvPosted.visibility = View.GONE

                        binding.pageIndicator.setSelected(0)
                        binding.pageIndicator.count = feed?.activityImage?.size!!
                    } else {
                        binding.pageIndicator.visibility = View.GONE
                        binding.lower.tvPosted.visibility = View.GONE
                        binding.lower.tvPosted.text = requireContext().getString(R.string.post_a_image)
                    }
                }
            }
            "Video" -> {
                if (feed?.location != null && feed?.location!!.isNotEmpty()) {
                    val string = "@" + feed?.location
                    setSpan(string.indexOf("@"), binding.lower.tvPosted, string)
                } else binding.lower.tvPosted.visibility = View.GONE
            }
            //in case of grintafy feeds
            "grintafy" -> {

                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                binding.lytBtns.layoutViews.visibility = View.GONE

                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE
                binding.lower.rlUserLayout.visibility = View.VISIBLE

                binding.lower.tvJoin.visibility = View.VISIBLE
                binding.lytBtns.layoutLike.visibility = View.GONE
                binding.lytBtns.layoutReport.visibility = View.GONE
                binding.lytBtns.layoutComment.visibility = View.GONE
                binding.lower.layoutTime.visibility = View.VISIBLE
                binding.lower.tvName.text = feed?.title?.trim()

                if (feed?.grintafyPlus == true) {
                    binding.lower.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
                }

                // feed.timer is in milliseconds and becomes whole seconds; for example 90,500
                // gives 90. A null timer gives 0. The old runnable is removed first, so only one
                // countdown chain is ever pending.
                timerValue = (feed?.timer?.toLong()).orZero() / 1000
                if (runnable != null) {
                    try {
                        handler?.removeCallbacks(runnable!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The first call counts down and draws at once, then the handler repeats it every
                // second.
                setTimeValue(binding.lower.tvTimeVote)
                setHandlerForTimerUpdate(binding.lower.tvTimeVote)
            }
            "featuredSkill", "featuredGoals" -> {
                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE
                binding.lytBtns.layoutViews.visibility = View.GONE
                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE
            }
            else -> {
                // Unlisted types, such as "Video" falling through or unknown strings, hide the
                // challenge and second-user rows and then re-apply the follow-state check, as done
                // earlier.
                binding.lower.layoutTime.visibility = View.GONE
                binding.lower.layoutRequest.visibility = View.GONE
                binding.lower.tvChallengeRequest.visibility = View.GONE

                binding.lower.rlUserLayout2.visibility = View.GONE
                binding.lower.rlUserLayoutTagged.visibility = View.GONE
                binding.lower.tvPost.visibility = View.GONE

                if (feed?.clubAccount == true) {
                    // If Following club, then button will change to following button
                    // Or it will show Follow
                    for (item in followingList.indices) {
                        if (feed?.createdById == followingList[item]) {
                            // Set Following Button
                            binding.lower.tvFollow.visibility = View.GONE
                            binding.lower.cvFollowing.visibility = View.VISIBLE
                            break
                        } else {
                            // Set Follow Button
                            binding.lower.tvFollow.visibility = View.VISIBLE
                            binding.lower.cvFollowing.visibility = View.GONE
                        }
                    }
                } else {
                    binding.lower.tvFollow.visibility = View.GONE
                    binding.lower.cvFollowing.visibility = View.GONE
                }
            }
        }
        // Text and Location feeds end here, because mediaList and mediaListAccepted were never
        // initialised for them.
        if (isFeedForTextOrLocation()) return

        // The first media item decides whether the views counter is shown and which page first
        // owns the shared player, through assignPlayerToView.
        if (mediaList[0].mediaType == "video") {
            mediaList[0].assignPlayerToView = true
            binding.lytBtns.ivView.visibility = View.VISIBLE
            binding.lytBtns.tvViews.visibility = View.VISIBLE
            binding.lytBtns.tvViews.text = GeneralClass.getRoundOffValue(feed?.viewsNo.orZero(), context)

        } else {
            binding.lytBtns.ivView.visibility = View.GONE
            binding.lytBtns.tvViews.visibility = View.GONE
        }
        // Video selection is capped at standard definition. Any earlier player is released before
        // a new one is built, so rebinding does not keep two decoders.
        val trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        val loadControl = DefaultLoadControl()
        player?.release()
        player = ExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()

        // The adapter receives both media lists, the single player, the feed type and this
        // fragment as the tap listener; all pages in rvMedia share that player.
        mediaViewAdapter =
            MediaViewAdapter(
                requireActivity(),
                mediaList,
                mediaListAccepted,
                player,
                feed?.feedType,
                this
            )
        binding.rvMedia.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMedia.setHasFixedSize(true)
        binding.rvMedia.adapter = mediaViewAdapter
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so it is cleared first; the helper then snaps one page per swipe.
        binding.rvMedia.onFlingListener = null
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper?.attachToRecyclerView(binding.rvMedia)
        binding.tvDescription.setHashtagEnabled(true)
        binding.lower.tvDesc.setHashtagEnabled(true)
        binding.lower.tvDesc.setMentionEnabled(true)
        binding.tvDescription.setMentionEnabled(true)
        binding.tvDescription.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
        binding.tvDescription.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.color_tag))

        binding.tvDescription.setMentionColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
        binding.lower.tvDesc.setMentionColor(ContextCompat.getColor(requireContext(), R.color.green_42C55A))
        binding.tvDescription.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.color_tag))
        binding.lower.tvDesc.setHyperlinkColor(ContextCompat.getColor(requireContext(), R.color.green_42C55A))
        // lower.tvDesc is the visible description, clamped to 3 lines with an ellipsis.
        // tvDescription is filled but hidden. Each view's tag keeps its first full text and is not
        // overwritten on later binds.
        if (feed?.textFeed != null && feed?.textFeed!!.isNotEmpty()) {
            binding.tvDescription.text = feed?.textFeed
            binding.lower.tvDesc.text = feed?.textFeed
            binding.lower.tvDesc.visibility = View.VISIBLE
            binding.tvDescription.visibility = View.GONE


            binding.tvDescription.maxLines = 3
            binding.lower.tvDesc.maxLines = 3
            binding.tvDescription.ellipsize = TextUtils.TruncateAt.END
            binding.lower.tvDesc.ellipsize = TextUtils.TruncateAt.END

            if (binding.tvDescription.tag == null) {
                binding.tvDescription.tag = binding.tvDescription.text
            }
            if (binding.lower.tvDesc.tag == null) {
                binding.lower.tvDesc.tag = binding.lower.tvDesc.text
            }
            // Once layout has run, the read-more link appears when lower.tvDesc reports more than
            // 3 lines.
            val viewTreeObserver: ViewTreeObserver = binding.tvDescription.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val viewTreeObserverInner: ViewTreeObserver =
                        binding.lower.tvDesc.viewTreeObserver
                    viewTreeObserverInner.removeGlobalOnLayoutListener(this)
                    if (binding.lower.tvDesc.lineCount > 3) {
                        binding.lower.tvReadMore.visibility = View.VISIBLE
                    }
                }
            })
            // Toggles between 3 lines with an ellipsis and Int.MAX_VALUE lines without one,
            // swapping the link text, then animates the "maxLines" property to the value just set
            // over 200 ms.
            binding.lower.tvReadMore.setOnClickListener { v: View? ->
                if (binding.lower.tvDesc.maxLines == 3) {
                    binding.lower.tvDesc.ellipsize = null
                    binding.lower.tvDesc.maxLines = Int.MAX_VALUE
                    binding.lower.tvReadMore.text = getString(R.string.read_less)
                } else {
                    binding.lower.tvDesc.ellipsize = TextUtils.TruncateAt.END
                    binding.lower.tvDesc.maxLines = 3
                    binding.lower.tvReadMore.text = getString(R.string.read_more)
                }
                ObjectAnimator.ofInt(binding.lower.tvDesc, "maxLines", binding.lower.tvDesc.maxLines)
                    .setDuration(200)
                    .start()
            }
        } else {
            binding.tvDescription.visibility = View.GONE
            binding.lower.tvDesc.visibility = View.GONE
        }

        binding.lower.tvReadMoreClub.setOnClickListener {
            if (binding.lower.tvClubDesc.maxLines == 3) {
                binding.lower.tvClubDesc.ellipsize = null
                binding.lower.tvClubDesc.maxLines = Int.MAX_VALUE
                binding.lower.tvReadMoreClub.text = getString(R.string.read_less)
            } else {
                binding.lower.tvClubDesc.ellipsize = TextUtils.TruncateAt.END
                binding.lower.tvClubDesc.maxLines = 3
                binding.lower.tvReadMoreClub.text = getString(R.string.read_more)
            }
            ObjectAnimator.ofInt(binding.lower.tvClubDesc, "maxLines", binding.lower.tvClubDesc.maxLines)
                .setDuration(200)
                .start()
        }

        // After 200 ms, a first video is loaded into the player. Under FeedNewFragment it plays
        // only when the page is visible and the feed tab is selected; under SinglePostNewFragment
        // it always plays; under the user and challenge parents it follows isVisibleToUser. Pages
        // in other parents only get the media loaded.
        Handler().postDelayed({
            if (mediaList[0].mediaType == "video") {
                if (parent != null && mediaViewAdapter != null) {
                    mediaViewAdapter?.setPlayerMedia(mediaList[0], 0, isVisibleToUser && parent!!.isFeedTabSelected)
                }
                if (parentFragment is SinglePostNewFragment) {
                    if (mediaViewAdapter != null) {
                        mediaViewAdapter?.setPlayerMedia(mediaList[0], 0, true)
                    }
                }
                if (parentFragment is UserFeedsFragment) {
                    if (mediaViewAdapter != null) {
                        mediaViewAdapter?.setPlayerMedia(
                            mediaList[0],
                            0,
                            isVisibleToUser
                        )
                    }
                }
                if (parentFragment is ChallengeFeedsFragment ||
                    parentFragment is ChallengeSubmissionFragment
                ) {
                    if (mediaViewAdapter != null) {
                        mediaViewAdapter?.setPlayerMedia(
                            mediaList[0],
                            0,
                            isVisibleToUser
                        )
                    }
                }
            }
        }, 200)
    }

    /**
     * Syncs the LikeButton state with feed.isLikedPost. It throws if that value is null.
     */
    private fun setLikeButtonImage() {
        binding.lytBtns.ivLike.isLiked = feed?.isLikedPost!!
    }

    /**
     * Only the exact strings "Text" and "Location" count, so "text" in lower case takes the media
     * path.
     */
    private fun isFeedForTextOrLocation(): Boolean {
        return feed?.feedType == "Text" || feed?.feedType == "Location"
    }

    private fun setSpan(startCount: Int, tv: TextView, text: String) {
        val ssBuilder = SpannableStringBuilder(text)

        ssBuilder.setSpan(
            CustomTypefaceSpan(
                "", Typeface.createFromAsset(
                    activity?.assets, "fonts/circular-bold.otf"
                )
            ), startCount, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = ssBuilder
    }

    private fun setListeners() {
        binding.tvText.setOnHyperlinkClickListener { _, text ->
            openLink(text.toString())
        }

        // Every premium-badge tap is logged to three analytics services; the locked dialog opens
        // only when the user lacks grintafyPlus.
        binding.lytBtns.ivPremiumPost.setOnClickListener {
            if (GeneralClass.checkIsGuest(requireContext())) {
                GeneralClass.addEventToFirebase(context, "feed_g_plus_video")
                AppsFlyerLib.getInstance().logEvent(context, "feed_g_plus_video", null)
                AppEventsLogger.newLogger(requireContext()).logEvent("feed_g_plus_video")

                if (!DiscoverSingleton.getInstance().grintafyPlus)
                    showAccessLockedDialog()
            }
        }

        // The "@" is stripped and the name is looked up in tagList, which must be non-null. Names
        // not in the list open nothing.
        binding.tvText.setOnMentionClickListener { _, text ->
            openUserProfile(text.toString().replace("@", ""), feed?.tagList!!)
        }

        binding.tvText.onHashtagClickListener = SocialView.OnClickListener { _, _ -> }

        binding.lower.ivMenu.setOnClickListener {
            onMenuButtonClick()
        }
        binding.lower.tvFollow.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                apiFollowPeople(1)
            }
        }
        binding.lower.cvFollowing.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                apiFollowPeople(0)
            }
        }

        // Likes are applied to the feed and the UI first, then sent. When checkIsGuest returns
        // false, the button is set back to its previous state and nothing is sent. liked()
        // requires a non-null likes value, while unLiked treats null as 0. Club news uses its own
        // endpoint.
        binding.lytBtns.ivLike.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                if (GeneralClass.checkIsGuest(context)) {
                    feed!!.likes = feed!!.likes!! + 1
                    feed!!.isLikedPost = true
                    binding.lytBtns.tvLikes.text = feed!!.likes.toString()
                    binding.lytBtns.tvLikes.setTextColor(resources.getColor(R.color.green_42C55A))

                    if (feed?.feedType == "clubNews") {
                        apiLikeFeedNews(true, feed?._id.orEmpty())

                    } else {
                        apiLikeFeed(true, feed?._id.orEmpty())
                    }
                } else {
                    binding.lytBtns.ivLike.setLiked(false)
                }
            }

            override fun unLiked(likeButton: LikeButton) {
                if (GeneralClass.checkIsGuest(context)) {
                    feed?.likes = feed?.likes.orZero() - 1
                    feed?.isLikedPost = false
                    binding.lytBtns.tvLikes.text = feed?.likes.orZero().toString()
                    binding.lytBtns.tvLikes.setTextColor(resources.getColor(R.color.white))

                    if (feed?.feedType == "clubNews") {
                        apiLikeFeedNews(false, feed?._id.orEmpty())

                    } else {
                        apiLikeFeed(false, feed?._id.orEmpty())
                    }
                } else {
                    binding.lytBtns.ivLike.setLiked(true)
                }
            }

        })

        // Taps less than 1500 ms apart are ignored; for example, a second tap 800 ms after the
        // first does nothing. Only accepted taps update mLastClickTime.
        binding.lytBtns.relativeLayoutShare.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            if (GeneralClass.checkIsGuest(context)) {
                AppsFlyerLib.getInstance().logEvent(context, "SharingFeed", null)
                GeneralClass.sendEventFaceBook(context, "SharingFeed", null)
                val textFeed = feed?.textFeed.orEmpty()
                var share: String

                // A singleton flag chooses the share text: with it set, the text is a special
                // message followed by the post text, plus an extra event; without it, only a fixed
                // message is used.
                if (FeedsSingleton.getInstance().changeShareText) {
                    GeneralClass.addEventToFirebase(context, "grinta_video_share")
                    AppsFlyerLib.getInstance()
                        .logEvent(context, "grinta_video_share", null)

                    AppEventsLogger.newLogger(requireContext())
                        .logEvent("grinta_video_share")

                    share =
                        getString(R.string.share_msg_tdc) + "\n" + textFeed
                } else {
                    share =
                        getString(R.string.share_msg_tdc_normal)
                }

                GeneralClass.openShareDialog(
                    share, context,
                    feed?._id, "0", 1, null
                )
            }
        }

        // Pauses video before opening comments. closePost and, under a UserFeedsFragment that
        // carries the key, canOpenOtherProfile are passed on. The dialog reports added or deleted
        // comments back through this fragment's OnCommentListener methods.
        binding.lytBtns.layoutComment.setOnClickListener {
            player?.playWhenReady = false

            val bundle = Bundle()
            bundle.putString("feedId", feed?._id)
            bundle.putString("feedType", feed?.feedType)
            bundle.putBoolean("closePost", closePost)
            if (
                getParentFragment() is UserFeedsFragment &&
                getParentFragment()?.arguments?.containsKey("canOpenOtherProfile") == true
            ) {
                bundle.putBoolean(
                    "canOpenOtherProfile",
                    getParentFragment()?.arguments?.getBoolean("canOpenOtherProfile") ?: false
                )
            }
            val fragment = CommentNewFeedDialogFragment()
            fragment.arguments = bundle
            fragment.setCommentListener(this)
            fragment.show(childFragmentManager, "")
        }

        binding.lytBtns.layoutReport.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                showReportDialog()
            }
        }

        // Maps open only when the location, lat and lng are all non-blank; otherwise the tap does
        // nothing.
        binding.lower.tvPosted.setOnClickListener {
            if (feed?.location.isNullOrBlank().not() && feed?.lat.isNullOrBlank().not() && feed?.lng.isNullOrBlank().not()) {
                GeneralClass.opeGoogleMaps(activity, feed?.lat, feed?.lng)
            }
        }

        // A known count of 0 does nothing; a null count still opens the liked-by list.
        binding.lytBtns.tvLikes.setOnClickListener {
            if (feed != null && (feed?.likes != null && feed?.likes == 0)) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("feedId", feed?._id)
            if (
                getParentFragment() is UserFeedsFragment &&
                getParentFragment()?.arguments?.containsKey("canOpenOtherProfile") == true
            ) {
                bundle.putBoolean(
                    "canOpenOtherProfile",
                    getParentFragment()?.arguments?.getBoolean("canOpenOtherProfile") ?: false
                )
            }
            val fragment = LikedByFeedDialogFragment()
            fragment.arguments = bundle
            fragment.show(childFragmentManager, "")
        }

        // Opens the creator's ScoreCardActivity in mode "3". With closePost, the post id is passed
        // and the hosting activity finishes, so going back does not return to this post. The
        // context must be an AppCompatActivity for the transition call.
        binding.lower.ivUser.setOnClickListener {
            requireContext().startActivity(
                Intent(context, ScoreCardActivity::class.java)
                    .putExtra("id", feed?.createdById)
                    .putExtra("check", "3")
                    .apply {
                        if (closePost) {
                            putExtra("POST_ID", feed?._id)
                        }
                    }
            )
            (context as AppCompatActivity).overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
            if (arguments != null && arguments?.containsKey("closePost") == true) {
                activity?.finish()
            }
        }

        // A challenge the user already joined only shows the server's message. Otherwise the media
        // selector opens with the challenge id, categories and type.
        binding.lower.layoutRequest.setOnClickListener {
            if (feed?.alreadyJoined == true) {
                binding.root.showSnack(feed?.alreadyJoinedMessage)
                return@setOnClickListener
            }
            if (GeneralClass.checkIsGuest(context)) {
                requireContext().startActivity(
                    Intent(context, ScoreCardActivity::class.java)
                        .putExtra("challengeId", feed?._id)
                        .putExtra("categoryId", feed?.multipleCategoryId as Serializable?)
                        .putExtra("challengeType", feed?.challengeType)
                        .putExtra("isFromChallengeSubmissions", true)
                        .putExtra("showChallengeCategories", true)
                        .putExtra("check", "MediaSelectorFragment")
                )
                (context as AppCompatActivity).overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            }
        }

        binding.lower.tvName.setOnClickListener {
            binding.lower.ivUser.callOnClick()
        }

        // Text and Location feeds have no media list, so the scroll and description listeners
        // below are not attached.
        if (isFeedForTextOrLocation()) return

        // Runs on every scroll step but acts only when a different page becomes fully visible.
        // Example: moving from page 0 to 1 selects dot 1 and sets previousAdViewPosition to 1. If
        // the adapter reports view type 0 for page 0, the player is stopped and the list
        // refreshed. If it reports 0 for page 1, ownership moves to page 1 and playback starts 500
        // ms later.
        binding.rvMedia.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.rvMedia.layoutManager as LinearLayoutManager
                val currentVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()

                if (currentVisibleItem > -1 && currentVisibleItem != previousAdViewPosition) {
                    binding.pageIndicator.setSelected(currentVisibleItem)
                    val leftPosition = previousAdViewPosition
                    previousAdViewPosition = currentVisibleItem
                    binding.rvMedia.post {
                        if (mediaViewAdapter?.getItemViewType(leftPosition) == 0) {
                            mediaViewAdapter?.stopPlayer()
                            Handler(activity?.mainLooper!!).post {
                                binding.rvMedia.adapter?.notifyDataSetChanged()
                            }
                        }

                        if (mediaViewAdapter?.getItemViewType(currentVisibleItem) == 0) {
                            Handler(activity?.mainLooper!!).post {
                                for (i in mediaList.indices) {
                                    mediaList[i].assignPlayerToView = false
                                }
                                mediaList[currentVisibleItem].assignPlayerToView = true

                                binding.rvMedia.adapter?.notifyDataSetChanged()

                                Handler().postDelayed({
                                    mediaViewAdapter?.setPlayerMediaAndPlay(
                                        mediaList[currentVisibleItem],
                                        currentVisibleItem
                                    )
                                }, 500)
                            }
                        }

                    }
                }
            }
        })

        binding.tvDescription.setOnHyperlinkClickListener { _, text ->
            openLink(text.toString())
        }
        binding.lower.tvDesc.setOnHyperlinkClickListener { _, text ->
            openLink(text.toString())
        }
        binding.tvDescription.setOnMentionClickListener { _, text ->
            openUserProfile(text.toString().replace("@", ""), feed?.tagList!!)
        }
        binding.lower.tvDesc.setOnMentionClickListener { _, text ->
            openUserProfile(text.toString().replace("@", ""), feed?.tagList!!)
        }
        binding.tvDescription.onHashtagClickListener = SocialView.OnClickListener { _, _ -> }
        binding.lower.tvDesc.onHashtagClickListener = SocialView.OnClickListener { _, _ -> }

    }

    /**
     * The creator sees Delete, everyone else sees Report. Delete by a user passing
     * checkSpecialUsers on someone else's post uses type 2, which goes through the reasons dialog;
     * own posts use type 0 and reports use type 1.
     */
    fun showReportDialog() {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.Bottom_Sheet_Style
        )
        val bottomSheet = layoutInflater.inflate(R.layout.report_feed_layout, null)
        val window = bottomSheetDialog.window
        // These settings change the sheet's own window, not the host activity's.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window?.attributes
        layoutParams?.alpha = 1f // Remove alpha
        layoutParams?.dimAmount = 0f // Remove dimming
        window?.attributes = layoutParams

        // design bottomsheet dialog
        bottomSheetDialog.setContentView(bottomSheet)
        val txtReport = bottomSheetDialog.findViewById<TextView>(R.id.txtReport)
        val txtDelete = bottomSheetDialog.findViewById<TextView>(R.id.txtDelete)
        val cancel = bottomSheetDialog.findViewById<TextView>(R.id.txtCancel)
        if (feed?.createdById == pojo?.data?._id) {
            if (txtReport != null) {
                txtReport.visibility = View.GONE
            }
            if (txtDelete != null) {
                txtDelete.visibility = View.VISIBLE
            }
        } else {
            if (txtDelete != null) {
                txtDelete.visibility = View.GONE
            }
            if (txtReport != null) {
                txtReport.visibility = View.VISIBLE
            }
        }

        txtDelete?.setOnClickListener {
            bottomSheetDialog.dismiss()
            if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                if (feed?.createdById == pojo?.data?._id) {
                    val alertMessage = requireContext().getString(R.string.alert_delete_post)
                    showAlertDialog(alertMessage, 0)
                } else {
                    val alertMessage = requireContext().getString(R.string.alert_delete_post_admin)
                    showAlertDialog(alertMessage, 2)
                }
            } else {
                val alertMessage = requireContext().getString(R.string.alert_delete_post)
                showAlertDialog(alertMessage, 0)
            }
        }
        txtReport?.setOnClickListener {
            val alertMessage = requireContext().getString(R.string.alert_report_post)
            showAlertDialog(alertMessage, 1)
            bottomSheetDialog.dismiss()
        }
        cancel?.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }


    /**
     * Shows the premium-locked dialog at full width, with the host activity as its owner.
     */
    private fun showAccessLockedDialog() {

        val customLog = CommonPremimumLockedDialog(
            requireActivity(),
            R.style.CustomDialog,
            R.string.locked_promocode_title,
            R.string.locked_promocode_subtitle
        )

        val window = customLog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        customLog.ownerActivity = requireActivity()

        customLog.show()
    }

    /**
     * Lets a host pause this page's video without a broadcast.
     */
    fun pausePlayer() {
        player?.playWhenReady = false
    }

    /**
     * Ordinary users see Delete on their own posts and Report on others'. Users passing
     * checkSpecialUsers always see Delete, labelled as an admin delete on others' posts, where
     * Report is also shown. The type codes match those in showReportDialog.
     */
    private fun onMenuButtonClick() {
        if (GeneralClass.checkIsGuest(context)) {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_delete)
            val delete = bottomSheetDialog.findViewById<TextView>(R.id.tvDelete)
            val cancel = bottomSheetDialog.findViewById<TextView>(R.id.tvCancel)
            val report = bottomSheetDialog.findViewById<TextView>(R.id.tvReport)
            if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                if (feed?.createdById == pojo?.data?._id) {
                    report?.gone()
                } else {
                    report?.visible()
                    delete?.text = getString(R.string.option_delete_post_admin)
                }
                delete?.visible()
            } else {
                if (feed?.createdById == pojo?.data?._id) {
                    report?.visibility = View.GONE
                    delete?.visibility = View.VISIBLE
                } else {
                    delete?.visibility = View.GONE
                    report?.visibility = View.VISIBLE
                }
            }
            report?.setOnClickListener {
                bottomSheetDialog.dismiss()
                val alertMessage =
                    this@NewFeedMediaFragment.requireContext().getString(R.string.alert_report_post)
                showAlertDialog(alertMessage, 1)
            }
            delete?.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                    if (feed?.createdById == pojo?.data?._id) {
                        val alertMessage =
                            this@NewFeedMediaFragment.requireContext().getString(R.string.alert_delete_post)
                        showAlertDialog(alertMessage, 0)
                    } else {
                        val alertMessage =
                            this@NewFeedMediaFragment.requireContext().getString(R.string.alert_delete_post_admin)
                        showAlertDialog(alertMessage, 2)
                    }
                } else {
                    val alertMessage =
                        this@NewFeedMediaFragment.requireContext().getString(R.string.alert_delete_post)
                    showAlertDialog(alertMessage, 0)
                }
            }
            cancel?.setOnClickListener { bottomSheetDialog.dismiss() }
            bottomSheetDialog.show()
        }
    }

    /**
     * The reason list uses English text when the language is EN or ES and Arabic text otherwise,
     * with a prompt inserted at index 0. Submit ignores the prompt and offline state. Example:
     * spinner position 3 picks deletePostReasons[2].
     */
    private fun showReasonsDialog() {
        val feedsSingleton = FeedsSingleton.getInstance()
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        val requestCancelDialog = Dialog(requireActivity(), R.style.CustomDialog).apply {
            setContentView(R.layout.dialog_game_cancel_reason)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setCanceledOnTouchOutside(false)
        }
        val btnSubmit = requestCancelDialog.findViewById<TextView>(R.id.tvSubmit)
        val btnClose = requestCancelDialog.findViewById<ImageView>(R.id.ivCross)
        val etRemark = requestCancelDialog.findViewById<EditText>(R.id.etRemark)
        val spinnerType = requestCancelDialog.findViewById<Spinner>(R.id.spinnerType)

        var reasons = if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals("ES", ignoreCase = true)) {
            feedsSingleton.deletePostReasons.map { it.en }
        } else {
            feedsSingleton.deletePostReasons.map { it.ar }
        }.toMutableList().apply { add(0, getString(R.string.please_select_reason)) }

        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_language, reasons)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_choose_cancel_reason)
        spinnerType.adapter = spinnerAdapter
        spinnerType.onItemSelectedListener = ReasonSpinnerListener(etRemark)

        btnSubmit.setOnClickListener {
            if (spinnerType.selectedItemPosition != 0 && CheckNetworkConnection.isOnline(requireContext())) {
                requestCancelDialog.dismiss()
                val reason = feedsSingleton.deletePostReasons[spinnerType.selectedItemPosition - 1]
                apiDeletePostByAdmin(reason)
            }
        }

        btnClose.setOnClickListener {
            GeneralClass.hideKeyboard(context, it)
            requestCancelDialog.dismiss()
        }
        requestCancelDialog.show()
    }

    /**
     * Sends both language versions of the reason. On success, the feed is removed from the
     * parent's list when the parent is FeedNewFragment or UserFeedsFragment. The loading box
     * closes on success, error or failure.
     */
    private fun apiDeletePostByAdmin(reason: CancelReasonData) {

        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().adminDeletePost(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            DeleteFeedRequest(feed?._id, feed?.createdById, feed?.createdOn, reason.en, reason.ar)
        ).enqueue(object : Callback<PlayerRatePojo> {
            override fun onResponse(call: Call<PlayerRatePojo>, response: Response<PlayerRatePojo>) {
                if (response.isSuccessful && parentFragment != null) {
                    if (parentFragment is FeedNewFragment) {
                        (parentFragment as FeedNewFragment).deleteFeedDataFromList(feed)
                    }
                    if (parentFragment is UserFeedsFragment) {
                        (parentFragment as UserFeedsFragment).deleteFeedDataFromList(feed)
                    }
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Type 2 opens the reasons dialog instead
     * of calling the server. Types 0 and 1 are sent through apiDeletePost unchanged, and only when
     * online.
     */
    private fun showAlertDialog(description: String, type: Int) {
        val builder1: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder1.setMessage(description)
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { _, _ ->
                    if (type == 2) {
                        showReasonsDialog()
                        return@setPositiveButton
                    }
                    if (CheckNetworkConnection.isOnline(context)) apiDeletePost(type)
                }
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
        val alert11: AlertDialog = builder1.create()
        alert11.show()
    }

    /**
     * The same endpoint handles delete and report: the type code that callers pass (0 or 1) goes
     * in the body as a string with the post id. DeletePostCallback receives the type and this
     * fragment.
     */
    private fun apiDeletePost(type: Int) {
        LoadingBox.showLoadingDialog(context)
        val deletePostRequestPojo = HashMap<String, String>()
        deletePostRequestPojo["postId"] = feed?._id ?: ""
        deletePostRequestPojo["type"] = type.toString()
        val call = RestClient.getClient().apiDeletePost(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            deletePostRequestPojo
        )
        call.enqueue(DeletePostCallback(type, this))
    }

    /**
     * The counter has already been changed by the like listener. The parent list is updated right
     * after enqueueing. A successful response broadcasts the update when the parent is
     * UserFeedsFragment, and it is ignored once the fragment is detached.
     */
    private fun apiLikeFeed(like: Boolean, _id: String?) {
        val likeRequestPojo1 = HashMap<String, String?>()
        likeRequestPojo1["feedId"] = _id
        likeRequestPojo1["isLike"] = if (like) "true" else "false"
        val call = RestClient.getClient().apiLikeFeed(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            likeRequestPojo1
        )
        call.enqueue(object : Callback<PostCommentPojo> {
            override fun onResponse(
                call: Call<PostCommentPojo>,
                response: Response<PostCommentPojo>
            ) {
                if (!isAdded || !response.isSuccessful || activity == null) {
                    return
                }
                sendUpdateFeedBroadcast("action_update_feed")
            }

            override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {
                undoLike(like)
            }
        })
        // The local list is updated at once, without waiting for the response; onFailure takes
        // the like back.
        updateDataInList()
    }

    /** The local like is taken back, as the server never got it. */
    private fun undoLike(like: Boolean) {
        // Reverses the optimistic change. Example: a failed like takes likes from 5 to 4 and
        // clears isLikedPost. The feed is changed even when detached; the views are touched only
        // while added.
        feed?.likes = feed?.likes.orZero() + if (like) -1 else 1
        feed?.isLikedPost = !like
        if (!isAdded) return
        binding.lytBtns.tvLikes.text = feed?.likes.toString()
        binding.lytBtns.tvLikes.setTextColor(resources.getColor(if (like) R.color.white else R.color.green_42C55A))
        setLikeButtonImage()
    }

    /**
     * Same flow as apiLikeFeed, but for club news, keyed by clubNewsId and sent to its own
     * endpoint.
     */
    private fun apiLikeFeedNews(like: Boolean, _id: String?) {
        val likeRequestPojo1 = HashMap<String, String?>()
        likeRequestPojo1["clubNewsId"] = _id
        likeRequestPojo1["isLike"] = if (like) "true" else "false"
        val call = RestClient.getClient().apiLikeFeedNews(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            likeRequestPojo1
        )
        call.enqueue(object : Callback<PostCommentPojo> {
            override fun onResponse(
                call: Call<PostCommentPojo>,
                response: Response<PostCommentPojo>
            ) {
                if (!isAdded || !response.isSuccessful || activity == null) {
                    return
                }
                sendUpdateFeedBroadcast("action_update_feed")
            }

            override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {
                undoLike(like)
            }
        })
        updateDataInList()
    }

    /**
     * The last tagged entry whose name matches wins. With no match, nothing opens. With closePost,
     * the post id is passed and the activity finishes, as for the avatar tap.
     */
    private fun openUserProfile(userId: String?, tagedUsers: List<TagedUser>) {
        var userIdToOpen = ""
        tagedUsers.indices.forEach { i ->
            if(userId == tagedUsers[i].tagedUserName){
                userIdToOpen = tagedUsers[i].tagedId
            }
        }
        if(userIdToOpen.isEmpty()){
            return
        }
        requireContext().startActivity(
            Intent(context, ScoreCardActivity::class.java).putExtra(
                "id",
                userIdToOpen
            ).putExtra("check", "3").apply {
                if (closePost) {
                    putExtra("POST_ID", feed?._id)
                }
            })
        if(arguments!=null && arguments!!.containsKey("closePost")) {
            activity?.finish()
        }
    }

    private fun openLink(url: String) {
        var url2 = url
        if (url.length>1){
            url2 = url.substring(0, 1).lowercase(Locale.getDefault())+url.substring(1);
        }
        if (!url2.startsWith("http://") && !url2.startsWith("https://"))
            url2 = "http://$url2";
        if (URLUtil.isValidUrl(url2)) {
            val intent = Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url2));
            requireContext().startActivity(intent)
        } else {
            Toast.makeText(
                context,
                R.string.error_invalid_url,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Text and Location feeds never play, so only media pages pause here.
     */
    override fun onPause() {
        super.onPause()
        if (!isFeedForTextOrLocation()) {
            player?.playWhenReady = false
        }
    }

    /**
     * Called by the hosts and by visibilityBroadcast. Accepted challenges and results restart from
     * 0 before play or pause. Only a true flag reports views: club news goes to its own endpoint,
     * all other feeds report the feed view and a video view.
     */
    override fun isVisibleToUser(flag: Boolean) {
       isVisibleToUser = flag
        if (!isFeedForTextOrLocation()) {
            val feedType = feed?.feedType
            if (feedType.equals("acceptChallenge")
                || feedType.equals("Result")
            )
                player?.seekTo(0)
            player?.playWhenReady = flag
        }

        if (flag) {
            if(feed?.feedType.equals("clubNews")){
                viewClubNewsFeedApi()
            }else{
                viewFeedApi()
                addViewToVideosAndImagesFeed()
            }
        }
    }

    /**
     * Runs only when the first activity image is "Video". Each call adds one to the local count,
     * shows it rounded, and sends a request, so every visible=true event counts again, unlike the
     * once-only feed view.
     */
    private fun addViewToVideosAndImagesFeed() {
        if (!isFeedForTextOrLocation()) {
            when (feed?.activityImage?.firstOrNull()?.mediaType) {
                "Video" -> {
                    feed?.let {
                        it.viewsNo = (it.viewsNo).orZero()+1
                    }
                    binding.lytBtns.tvViews.text =
                        GeneralClass.getRoundOffValue(feed?.viewsNo.orZero(), context)
                    val json = HashMap<String?, String?>()
                    json["feedId"] = feed?._id ?: ""

                    RestClient.getClient().addViewToFeed(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""),
                        json
                    ).enqueue(HighlightSingleItemFragment.AddViewToVideosAndImagesFeedCallback())
                }
            }
        }
    }

    /**
     * Only a FeedNewFragment parent receives the changed feed; parent is null elsewhere.
     */
    private fun updateDataInList() {
        parent?.updateFeedDataInList(feed)
    }

    /**
     * Adds one locally, without a server count; the change reaches a UserFeedsFragment parent
     * through the broadcast.
     */
    override fun onCommentAdded() {
        feed?.comments = feed?.comments.orZero()+1
        binding.lytBtns.tvComments.text = feed?.comments.toString()
        sendUpdateFeedBroadcast("action_update_feed")
    }

    /**
     * A count already at 0 stays at 0; any other count drops by one.
     */
    override fun onReplytDeleted() {
        if (feed!!.comments != 0) {
            feed!!.comments = feed!!.comments - 1
        }
        binding.lytBtns.tvComments.text = feed!!.comments.toString()
        sendUpdateFeedBroadcast("action_update_feed")
    }

    /**
     * Subtracts the number removed. Example: 5 comments and a removal of 3 leave 2. A count of 0
     * is left unchanged.
     */
    override fun onCommentDeleted(noOfCommentsDeleted: Int) {
        if (feed!!.comments != 0) {
            feed!!.comments = feed!!.comments - noOfCommentsDeleted
            binding.lytBtns.tvComments.text = feed!!.comments.toString()
        }
        sendUpdateFeedBroadcast("action_update_feed")
    }

    override fun onCommentLike(noOfCommentsDeleted: Int) {
    }

    /**
     * Only a UserFeedsFragment parent listens, so other parents get nothing. The intent carries
     * the feed id and the action.
     */
    private fun sendUpdateFeedBroadcast(action: String) {
        if (parentFragment !is UserFeedsFragment) {
            return
        }
        val intent: Intent = Intent(getBroadcastType())
        intent.putExtra("feedId", feed?._id)
        intent.putExtra("action", action)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * The caller has already checked that the parent is a UserFeedsFragment, so the cast holds.
     * Its "popular_videos" type selects the popular-feeds action.
     */
    private fun getBroadcastType(): String {
        return if (parentFragment != null && (parentFragment as UserFeedsFragment).type.equals("popular_videos"))
            "popular_feeds_broadcast" else "user_feeds_broadcast"
    }

    /**
     * performClick toggles the LikeButton, which fires liked() and the like request. Already liked
     * posts are left alone, so a double tap never unlikes.
     */
    override fun onDoubleTap() {
        if (GeneralClass.checkIsGuest(context)) {
            if (!feed!!.isLikedPost)
                binding.lytBtns.ivLike.performClick()
        }
    }

    /**
     * Single taps do nothing on this page.
     */
    override fun onSingleTap() {
    }

    /**
     * Registered on lytClickable; its taps are handled by the gesture detector instead.
     */
    override fun onClick(v: View?) {
    }

    /**
     * The trailing 'Z' is matched as a literal, so the timestamp is read in the device's default
     * time zone. Only the date part is kept and re-parsed as midnight, so moreThanDay means now is
     * more than 86,400,000 ms past the start of that day. Unparseable input is rethrown as
     * RuntimeException.
     */
    private fun getDateTime(initialStringDate: String?) {
        val millis = System.currentTimeMillis()
        val hoursFormater = SimpleDateFormat("HH:mm:ss a").format(millis)

        val fm = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("US"))
        val date1: Date?
        try {
            date1 = fm.parse(initialStringDate)

            val format = SimpleDateFormat("yyyy/MM/dd", Locale("US"))
            val strDate = format.format(date1)

            val hoursFormater2 = SimpleDateFormat("HH:mm:ss a", Locale("US")).format(date1)
            val date = Calendar.getInstance().time
            println("Current time => $date")

            val df = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val formattedDate = df.format(date)

            val date2 = df.parse(strDate)

            // Example: a challenge dated yesterday, read at 10:00 today, has date2 at yesterday's
            // midnight, so diff is 34 h, which is 122,400,000 ms and greater than 86,400,000, and
            // moreThanDay is true.
            val diff = date.time - date2.time
            moreThanDay = diff > MILLIS_PER_DAY

            println(moreThanDay)
            Log.i("Date_and_Time", "$hoursFormater $hoursFormater2")
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }

    /**
     * The argument is in milliseconds, as setData passes it. Each tick redraws tvTimeVote.
     * Example: 200,000,000 ms is 200,000 s, which gives 55 h 33 min 20 s, shown as 2 days:7:33:20.
     * Seven or more days show a fixed "7 days". onFinish leaves the last text.
     */
    private fun startTimer(noOfMinutes: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(noOfMinutes, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var seconds = millisUntilFinished / 1000
                val hours = seconds / 3600
                val minutes = seconds / 60 % 60
                seconds %= 60

                val days = (hours / 24).toInt()
                val hours2 = (hours % 24).toInt()
                if (isAdded) {
                    // Accepted challenges use the voting label, others the submission label. The
                    // day count is prefixed only when at least one full day remains.
                    if (days <= 6) {
                        if (feed?.feedType.equals("acceptChallenge")) {
                           binding.lower.tvTimeVote.text =
                                if (days == 0) context?.getString(R.string.Time_left_for_voting) + " " + hours + ":" + minutes + ":" + seconds + " " + context?.getString(
                                        R.string.hr_sets_
                                    ) else days.toString() + " " + requireContext().getString(R.string.days) + ":" + hours2 + ":" + minutes + ":" + seconds + " " + context?.getString(
                                        R.string.hr_sets_
                                    )
                        } else {
                           binding.lower.tvTimeVote.text =
                                if (days == 0) context?.getString(R.string.time_left_for_Submission) + " " + hours + ":" + minutes + ":" + seconds + " " + context?.getString(
                                        R.string.hr_sets_
                                    ) else days.toString() + " " + requireContext().getString(R.string.days) + ":" + hours2 + ":" + minutes + ":" + seconds + " " + context?.getString(
                                        R.string.hr_sets_
                                    )
                        }
                    } else {
                       binding.lower.tvTimeVote.text = "7 " + context?.getString(R.string.days)
                    }
                }
            }

            override fun onFinish() {
            }
        }
        timer?.start()
    }

    /**
     * Action 1 follows and 0 unfollows the creator. On success, the server's followingList is
     * saved as JSON under the same key that initData reads, and the buttons are swapped. The
     * loading box closes either way.
     */
    private fun apiFollowPeople(action: Int) {
        LoadingBox.showLoadingDialog(context)
        val json = HashMap<String?, String?>()
        json["playerId"] = feed?.createdById.toString()
        json["action"] = action.toString()
        RestClient.getClient().follow(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            json
        ).enqueue(object : Callback<SearchPojo?> {
            override fun onResponse(call: Call<SearchPojo?>, r: Response<SearchPojo?>) {
                if (r.isSuccessful && isAdded) {
                    val responseBody: SearchPojo? = r.body()
                    val data = responseBody?.data
                    Prefs.with(activity).save(
                        Constant.STATUS_FOLLOWING_LIST,
                        Gson().toJson(r.body()!!.data.followingList)
                    )
                    if (action == 1) {
                       binding.lower.cvFollowing.visibility = View.VISIBLE
                       binding.lower.tvFollow.visibility = View.GONE
                    } else {
                       binding.lower.cvFollowing.visibility = View.GONE
                       binding.lower.tvFollow.visibility = View.VISIBLE
                    }
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<SearchPojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * Removes the pending grintafy countdown task so it stops rescheduling.
     */
    private fun stopHandlerTask() {
        handler?.removeCallbacks(runnable!!)
    }

    // Refreshes the timer text every second by rescheduling itself until it reaches zero.
    private fun setHandlerForTimerUpdate(tvTimer: TextView?) {
        try {
            // Each run redraws, then reschedules itself only while seconds remain, so the chain
            // ends once timerValue reaches 0.
            runnable = Runnable {
                setTimeValue(tvTimer)
                if (timerValue > 0) setHandlerForTimerUpdate(tvTimer)
            }
            handler = Handler()
            handler?.postDelayed(runnable!!, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decrements first with a floor of 0, then formats without zero-padding. Example: 3725 becomes
     * 3724, shown as "1:2:4". tvTimeVote wraps the time in the left_for string; any other view
     * shows it bare.
     */
    private fun setTimeValue(tvTimer: TextView?) {
        if (tvTimer == binding.lower.tvTimeVote) {
            if (timerValue > 0) timerValue--
            val hours = timerValue / 3600
            val minutes = timerValue / 60 % 60
            val seconds = timerValue % 60
            val dateWithTime = "$hours:$minutes:$seconds"
            tvTimer?.text = getString(R.string.left_for, dateWithTime)
        } else {
            if (timerValue > 0) timerValue--
            val hours = timerValue / 3600
            val minutes = timerValue / 60 % 60
            val seconds = timerValue % 60
            val dateWithTime = "$hours:$minutes:$seconds"
            tvTimer?.text = dateWithTime
        }
    }
}
