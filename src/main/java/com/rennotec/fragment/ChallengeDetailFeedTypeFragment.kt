/*
 * Shows a two-sided challenge feed entry. Two muted, looping ExoPlayers play the creator's clip
 * and the accepted reply clip, next to both users' avatars or frames, their coin totals and
 * percentages, and a progress bar and countdown chosen by feed type. The Feed comes from the
 * fragment arguments in onViewCreated. init then wires the buttons, and setData loads both media
 * sources and draws the page. Voting (apiVoteVideo) and refresh broadcasts (apiChallengeDetail)
 * both write new coin counts back into that same Feed object and rerun setProgressBar. The gift
 * list is loaded first and the user's coin balance after it; both are handed to
 * GiftDialogFragment. A local visibility broadcast decides when views are recorded.
 */
package com.rennotec.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.adapter.ChallengeCommentAdapter
import com.rennotec.utils.GeneralClass.showSnack
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.FragmentChallengeDetailNewBinding
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment
import com.rennotec.dialogfragment.GiftDialogFragment
import com.rennotec.exoplayer.IntentUtil
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.Battle.BattleResponseData
import com.rennotec.pojo.CommentList
import com.rennotec.pojo.Feed
import com.rennotec.pojo.FollowListData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.coins.CoinsList
import com.rennotec.pojo.coins.CoinsListResponse
import com.rennotec.pojo.coins.UserCoin
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.highlights.HighlightSingleItemFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Grintafy
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Log
import com.rennotec.utils.SoundPlayer
import com.rennotec.utils.VideoCacheSingleton
import com.rennotec.utils.shields.SmallShieldCallBack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the Player.Listener of the main player only; the tagged player gets its own anonymous
 * listener. It also serves as the OnCommentListener that the comment dialog reports back to.
 */
class ChallengeDetailFeedTypeFragment : BaseFeedPageFragment(), Player.Listener,
    OnCommentListener {
    /**
     * Assigned in onCreateView; every view access in this class goes through it, so nothing may
     * touch it before the view exists.
     */
    lateinit var binding: FragmentChallengeDetailNewBinding
    private var register_pojo: Register_Pojo? = null
    /**
     * Read from the "data" argument in onViewCreated. Network callbacks and comment callbacks
     * change this one instance in place, and setProgressBar always reads from it.
     */
    private var feed: Feed? = null
    private var filePath: String? = null
    private var videoPlayer: ExoPlayer? = null
    /**
     * Plays the first acceptedVideo entry. Its state changes drive the Tagged placeholder and
     * loader, separately from the main player.
     */
    private var videoPlayerTagged: ExoPlayer? = null
    private var challengeCommentAdapter: ChallengeCommentAdapter? = null
    /**
     * The current user's coin balance. apiUserCoin sets it, updateCoinsReceiver adjusts it, and it
     * is passed as a string to the gift dialog.
     */
    private var coins = 0
    private var timer: CountDownTimer? = null
    /**
     * Copy of feed._id, or blank when the feed has no id. apiChallengeDetail sends it as "feedId".
     */
    private var feedId: String = ""
    private var commentList: ArrayList<CommentList> = ArrayList()
    private var data: ArrayList<FollowListData> = ArrayList()
    private val MILLIS_PER_DAY = 24 * 3600 * 1000L
    private var moreThanDay: Boolean = false
    /**
     * Holds the recipient of the gift dialog opened last: createdById for the left gift button,
     * the first challengeUser for the right one.
     */
    private var playerId: String? = ""
    /**
     * Gift catalogue filled by apiGetList and handed whole to GiftDialogFragment as a Serializable
     * extra.
     */
    private var giftData: ArrayList<CoinsList> = ArrayList()
    /**
     * Sent as the "page" parameter of the challenge detail request; nothing in this class changes
     * it from 1.
     */
    private var pageNo = 1
    private var isVideoEnded = false

    /**
     * Built on first access; a successful vote starts it, and onDestroy stops it.
     */
    private val soundPlayer by lazy { SoundPlayer(Grintafy.context, R.raw.buy_coin_new, false) }


    companion object {
        const val REFRESH = "refresh"
        const val GIFCOIN = "gifCoin"

    }

    /**
     * Re-fetches the challenge totals for feedId. On a successful response with data, it copies
     * voteTime and both coin counts into feed, rewrites the two coin labels and reruns
     * setProgressBar, which also restarts the countdown from the new voteTime. Percentages are not
     * touched here. Failures are only logged.
     */
    private fun apiChallengeDetail() {
        val map = HashMap<String, String>()
        map["feedId"] = feedId
        map["page"] = pageNo.toString()
        RestClient.getClient().getChallengeData(
            Prefs.with(Grintafy.context).getString("AcessToken", ""),
            Prefs.with(Grintafy.context).getString("appCheckToken", ""), map
        ).enqueue(object : Callback<BattleResponseData> {
            override fun onResponse(
                call: Call<BattleResponseData>,
                response: Response<BattleResponseData>
            ) {
                // The loading dialog is dismissed before any check, so it closes on every
                // response, successful or not.
                LoadingBox.dismissLoadingDialog()

                if (response.isSuccessful) {
                    if (Grintafy.context != null) {
                        val allData = response.body()?.data
                        if (allData != null) {
                            // orZero turns a missing count into 0 on the feed, so the bar
                            // arithmetic in setProgressBar never sees null.
                            feed?.voteTime = allData.voteTime
                            feed?.receipientCoins = allData.receipientCoins.orZero()
                            feed?.challengerCoins = allData.challengerCoins.orZero()
                            binding.txtVote2.text =
                                "${allData.receipientCoins} " + getString(R.string.g_coins)
                            binding.txtVote.text =
                                "${allData.challengerCoins} " + getString(R.string.g_coins)
                            // Must follow the assignments above: setProgressBar reads the counts
                            // and voteTime from feed, not from the response.
                            setProgressBar()


                        }
                    }
                }
            }

            override fun onFailure(call: Call<BattleResponseData>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                Log.e("##########", "$t")
            }
        })
    }

    /**
     * Reacts to the local "refreshChallange" action registered in onStart. It re-fetches totals
     * when online and otherwise shows a connectivity snack.
     */
    private val broadcastToRefreshData: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            if (CheckNetworkConnection.isOnline(context)) {
                apiChallengeDetail()
            } else {
                showSnack(binding.root, R.string.check_internet_conn)

            }
        }

    }
    /**
     * Turns a "feed_visibility_broadcast" into a visibility flag. Each of four "type" values is
     * paired with one parent fragment class. The flag is true only when the "feed_id" extra equals
     * this feed's id and the parent is of the paired class. For example, type "home_feeds" with a
     * matching id under FeedNewFragment yields true. An unknown type makes no call, and a false
     * flag is ignored by isVisibleToUser.
     */
    private val visibilityBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // equals on a nullable String is false when the extra is missing, so a broadcast
            // without "type" matches no branch.
            if (intent.getStringExtra("type").equals("home_feeds")) {
                isVisibleToUser(
                    (feed?._id.equals(intent.getStringExtra("feed_id"))) && parentFragment is FeedNewFragment
                )
            }
            if (intent.getStringExtra("type").equals("other_feeds")) {
                isVisibleToUser(
                    (feed?._id.equals(intent.getStringExtra("feed_id"))) && parentFragment is UserFeedsFragment
                )
            }
            if (intent.getStringExtra("type").equals("challenge_feeds")) {
                isVisibleToUser(
                    (feed?._id.equals(intent.getStringExtra("feed_id"))) && parentFragment is ChallengeFeedsFragment
                )
            }
            if (intent.getStringExtra("type").equals("challenge_category_feeds")) {
                isVisibleToUser(
                    (feed?._id.equals(intent.getStringExtra("feed_id"))) && parentFragment is ChallengeSubmissionFragment
                )
            }
        }
    }


    /**
     * These two receivers are registered in onStart, after any earlier registration is removed,
     * and are finally unregistered in onDestroy together with the visibility receiver.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastToRefreshData)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(updateCoinsReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                broadcastToRefreshData,
                IntentFilter("refreshChallange")
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                updateCoinsReceiver,
                IntentFilter("refreshCoins")
            )

    }

    /**
     * Unlike the refresh and coin receivers, this one is registered once per fragment instance and
     * stays registered until onDestroy, so pages that are not started still hear visibility
     * changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                visibilityBroadcast,
                IntentFilter("feed_visibility_broadcast")
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_challenge_detail_new,
            container,
            false
        )
        return binding.root
    }

    /**
     * The order matters. feed must be read before init, because init calls setData, which uses
     * feed. Both players must exist before setData prepares their media; a null player would make
     * those safe calls do nothing. The gift list and coin balance load last, and only when online.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgShareComment.visible()
        binding.let {
            it.gradientViewOne.background = GeneralClass.getNewFeedsGradient(context)
            it.gradientViewTwo.background = GeneralClass.getNewFeedsGradient(context)
        }
        // Expects a Feed stored under "data" in the arguments.
        feed = arguments?.getSerializable("data") as Feed
        feedId = feed?._id ?: ""
        initPlayer()
        initPlayerTagged()
        init()
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetList()
        } else {
            showSnack(binding.root, R.string.network_error)
        }
    }

    /**
     * Loads the stored user and wires the gift and vote buttons. The left side (layoutGift,
     * tvVote) belongs to createdById, and the right side (layoutUserGift, tvVoteChallenge) to the
     * first challengeUser. Each handler compares the current user id to that side's owner and
     * refuses self-gifting or self-voting with a snack. The gift dialog opens and the vote is sent
     * only when GeneralClass.checkIsGuest returns true.
     */
    private fun init() {
        register_pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        // Both players are paused before the gift dialog opens. The bundle carries the recipient
        // id, the current balance, the feed id and which side is being supported.
        binding.layoutGift.setOnClickListener {
            if (register_pojo?.data?._id == feed?.createdById) showSnack(
                binding.root,
                getString(R.string.sorry_but_you_cannot_send_gift_yourself)
            ) else {
                if (GeneralClass.checkIsGuest(context)) {
                    videoPlayer?.playWhenReady = false
                    videoPlayerTagged?.playWhenReady = false
                    playerId = feed?.createdById
                    val bundle = Bundle()
                    bundle.putString("id", playerId)
                    bundle.putString("coins", coins.toString())
                    bundle.putString("feedId", feed?._id)
                    // "true" marks the creator's side, matching the flag that tvVote passes to
                    // apiVoteVideo.
                    bundle.putString("challengerVote", "true")
                    bundle.putSerializable("giftData", giftData)
                    val giftDialogFragment = GiftDialogFragment()
                    giftDialogFragment.setListener(GiftCallBack(this@ChallengeDetailFeedTypeFragment))
                    giftDialogFragment.arguments = bundle
                    giftDialogFragment.show(childFragmentManager, "")
                }
            }
        }
        binding.layoutUserGift.setOnClickListener {
            // firstOrNull gives null for an empty or missing challengeUser list. If the stored
            // user id is also null, the comparison is true and the snack is shown.
            if (register_pojo?.data?._id == feed?.challengeUser?.firstOrNull()) {
                showSnack(binding.root, getString(R.string.sorry_but_you_cannot_send_gift_yourself))

            } else {
                if (GeneralClass.checkIsGuest(context)) {
                    videoPlayer?.playWhenReady = false
                    videoPlayerTagged?.playWhenReady = false

                    playerId = feed?.challengeUser?.firstOrNull()
                    val bundle = Bundle()
                    bundle.putString("id", playerId)
                    bundle.putString("feedId", feed?._id)
                    bundle.putString("coins", coins.toString())
                    bundle.putString("challengerVote", "false")
                    bundle.putSerializable("giftData", giftData)
                    val giftDialogFragment = GiftDialogFragment()
                    giftDialogFragment.setListener(UserGiftCallBack(this@ChallengeDetailFeedTypeFragment))
                    giftDialogFragment.arguments = bundle
                    giftDialogFragment.show(childFragmentManager, "")
                }
            }
        }
        // Votes for the challenged user's side: apiVoteVideo(false) updates the right-hand count
        // and plays the second coin animation.
        binding.tvVoteChallenge.setOnClickListener {
            if (register_pojo?.data?._id == feed?.challengeUser?.firstOrNull()) {
                showSnack(binding.root, getString(R.string.sorry_but_you_cannot_vote_yourself))
            } else {
                if (GeneralClass.checkIsGuest(context)) {
                    if (CheckNetworkConnection.isOnline(context))
                        apiVoteVideo(false)
                    else showSnack(binding.root, R.string.check_internet_conn)

                }
            }
        }
        // Votes for the creator's side with apiVoteVideo(true).
        binding.tvVote.setOnClickListener {

            if (register_pojo?.data?._id == feed?.createdById) {
                showSnack(binding.root, getString(R.string.sorry_but_you_cannot_vote_yourself))
            } else {
                if (GeneralClass.checkIsGuest(context)) {
                    if (CheckNetworkConnection.isOnline(context))
                        apiVoteVideo(true)
                    else showSnack(binding.root, R.string.check_internet_conn)

                }
            }
        }
        // setData fills the views and starts playback before the remaining click listeners are
        // attached.
        setData()
        setClickEvents()

        // Debounces sharing. A tap within 1500 ms of the last accepted tap returns early without
        // moving mLastClickTime. For example, taps at 0 ms and 900 ms give one share, and a third
        // tap at 1600 ms gives a second.
        binding.imgShareComment.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            if (GeneralClass.checkIsGuest(Grintafy.context)) {
                // The share is logged as a "SharingFeed" event to AppsFlyer and, through
                // GeneralClass, to Facebook before the dialog opens.
                AppsFlyerLib.getInstance().logEvent(Grintafy.context,"SharingFeed",null)
                GeneralClass.sendEventFaceBook(Grintafy.context,"SharingFeed",null)
                var message = ""
                val userData = Prefs.with(Grintafy.context).getObject("userData", UserData::class.java)
                // The text is chosen from the stored languageID: "EN" or "ES" match without regard
                // to case. Any other value, including missing user data, gets the remaining
                // message.
                if (userData?.languageID.equals("EN", true)) {
                    message = "Check out the skills of these players \uD83C\uDF2A️ Vote for the best!.\uD83D\uDCAA"
                } else if (userData?.languageID.equals("ES", true)) {
                    message =
                        "Echa un vistazo a las habilidades de estos jugadores \uD83C\uDF2A️ ¡Vota por el mejor!.\uD83D\uDCAA"
                } else {
                    message = "مهارات من اللاعبين أسطورية \uD83C\uDF2A️ ادخل و صوت للأفضل\uD83D\uDCAA"

                }
                GeneralClass.openShareDialog(
                    message,
                    context,
                    feed?._id,
                    "53",
                    1,
                    null
                )
            }
        }
    }


    /**
     * Releases any earlier instance first, so calling this again does not leave a second player
     * alive. The view is detached before the new player is attached. The fragment itself listens
     * to the player, which loops, is muted and fills the view with zoom cropping. Exceptions are
     * printed and swallowed, leaving videoPlayer possibly null.
     */
    private fun initPlayer() {
        try {
            videoPlayer?.release()
            videoPlayer = ExoPlayer.Builder(requireContext()).build()
            binding.playerViewLib.player = null
            videoPlayer?.addListener(this)
            videoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            binding.playerViewLib.player = videoPlayer
            binding.playerViewLib.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            videoPlayer?.volume = 0F

        } catch (e: Exception) {
            System.out.print(e)
        }
    }

    /**
     * Built like the main player but uses RESIZE_MODE_FILL, stretching rather than cropping, and
     * gets an inline listener. Unlike initPlayer, this is not wrapped in a try.
     */
    private fun initPlayerTagged() {
        videoPlayerTagged?.release()
        videoPlayerTagged = ExoPlayer.Builder(requireContext()).build()
        binding.playerViewLibTagged.player = null
        videoPlayerTagged?.repeatMode = Player.REPEAT_MODE_ALL
        binding.playerViewLibTagged.player = videoPlayerTagged
        binding.playerViewLibTagged.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        videoPlayerTagged?.volume = 0F
        videoPlayerTagged?.addListener(object : Player.Listener {
            // IDLE shows the Tagged placeholder without a loader. BUFFERING while set to play
            // shows the loader. READY while set to play hides the placeholder. ENDED seeks back to
            // the start. REPEAT_MODE_ALL is set above, so normal playback loops instead of ending.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        stopHandlerTask()
                        binding.lytPlaceHolderTagged.visibility = View.VISIBLE
                        binding.loaderTagged.visibility = View.GONE
                        binding.playerViewLibTagged.visibility = View.VISIBLE
                    }
                    Player.STATE_BUFFERING -> {
                        if (playWhenReady) {
                            toggleLoaderTagged(true)
                            stopHandlerTask()
                        }
                    }
                    Player.STATE_READY -> {
                        if (playWhenReady) {
                            toggleLoaderTagged(false)
                        }
                    }
                    Player.STATE_ENDED -> {
                        resetVideoPlayerTagged()
                    }
                    else -> {
                    }
                }


            }
        })


    }

    /**
     * Builds an HTTP source with a custom user agent and wraps it in CacheDataSource on the shared
     * cache, so replayed clips can be read from disk. FLAG_IGNORE_CACHE_ON_ERROR makes a cache
     * read error fall back to the network for the rest of that request. The first activityImage's
     * "original" URL is prepared and played at once.
     */
    private fun setMediaSourceAndPlay(feedTypeData: Feed?) {
        val dataSourceFactory: DataSource.Factory =
            DefaultHttpDataSource.Factory().setUserAgent(
                Util.getUserAgent(
                    requireContext(), "Grintafy"
                )
            )
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(VideoCacheSingleton.getInstance(requireContext()))
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaSource =
            ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(
                        Uri.parse(
                            feedTypeData?.activityImage?.firstOrNull()?.original ?: ""
                        )
                    )
                )
        videoPlayer?.prepare(mediaSource)
        videoPlayer?.playWhenReady = true


    }

    /**
     * Same cache setup for the reply clip. The source is prepared only when acceptedVideo is
     * non-empty. playWhenReady is still set, so with no reply clip the player stays unprepared and
     * its placeholder stays as laid out.
     */
    private fun setMediaSourceAndPlayTagged(feedTypeData: Feed?) {

        val dataSourceFactory: DataSource.Factory =
            DefaultHttpDataSource.Factory().setUserAgent(
                Util.getUserAgent(
                    requireContext(), "Grintafy"
                )
            )
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(VideoCacheSingleton.getInstance(requireContext()))
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        var imageVideo: Uri? = null
        if ((feedTypeData?.acceptedVideo?.size ?: 0) > 0) imageVideo = Uri.parse(
            feedTypeData?.acceptedVideo?.get(
                0
            )?.original
        )

        if (imageVideo != null) {
            val mediaSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(
                        MediaItem.fromUri(
                            imageVideo
                        )
                    )
            videoPlayerTagged?.prepare(mediaSource)
        }
        videoPlayerTagged?.playWhenReady = true


    }


    /**
     * Drives the main player's overlay. READY hides the placeholder image and play icon, and, if
     * playing, the loader. BUFFERING while playing shows the loader. IDLE restores the default
     * placeholder layout. ENDED seeks to 0.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                binding.ivPlaceHolder?.visibility = View.GONE
                binding.imgPlay?.visibility = View.GONE
                if (playWhenReady) {
                    toggleLoader(false)
                }
            }
            Player.STATE_BUFFERING -> {
                if (playWhenReady) {
                    toggleLoader(true)
                    stopHandlerTask()
                }
            }
            Player.STATE_IDLE -> {
                stopHandlerTask()
                setDefaultLayoutStructure()
            }
            Player.STATE_ENDED -> {
                resetVideoPlayer()
            }
        }
    }

    /**
     * true shows the placeholder with the animated loader over a visible player and hides the play
     * icon. false hides the placeholder so the video shows. Both theme branches load the same raw
     * resource through Glide.
     */
    private fun toggleLoader(isLoaderVisible: Boolean = false) {
        val placeHolder: FrameLayout = binding.lytPlaceHolder
        if (isLoaderVisible) {
            binding.playerViewLib.visibility = View.VISIBLE
            binding.imgPlay.visibility = View.GONE
            placeHolder.visibility = View.VISIBLE
            binding.loader.visibility = View.VISIBLE
            if (Grintafy.context != null) {
                if (GeneralClass.isDarkMode(Grintafy.context)) {
                    Glide.with(Grintafy.context!!).load(R.raw.loader_two).into(binding.loader)

                } else {

                    Glide.with(Grintafy.context!!).load(R.raw.loader_two).into(binding.loader)
                }
            }

        } else {
            placeHolder.visibility = View.GONE
            binding.playerViewLib.visibility = View.VISIBLE
        }
    }

    /**
     * Same as toggleLoader for the reply player, which has no play icon to hide.
     */
    private fun toggleLoaderTagged(isLoaderVisible: Boolean = false) {
        val placeHolder: FrameLayout = binding.lytPlaceHolderTagged
        if (isLoaderVisible) {
            binding.playerViewLibTagged.visibility = View.VISIBLE

            placeHolder.visibility = View.VISIBLE
            binding.loaderTagged.visibility = View.VISIBLE
            if (Grintafy.context != null) {
                if (GeneralClass.isDarkMode(Grintafy.context)) {
                    Glide.with(Grintafy.context!!).load(R.raw.loader_two).into(binding.loaderTagged)

                } else {

                    Glide.with(Grintafy.context!!).load(R.raw.loader_two).into(binding.loaderTagged)
                }
            }

        } else {
            placeHolder.visibility = View.GONE

            binding.playerViewLibTagged.visibility = View.VISIBLE
        }
    }


    private fun resetVideoPlayer() {
        videoPlayer?.seekTo(0)
    }

    private fun resetVideoPlayerTagged() {
        videoPlayerTagged?.seekTo(0)
    }

    /**
     * Stops any pending handler task and releases the main player. videoPlayerTagged is not
     * released here.
     */
    fun releasePlayer() {
        stopHandlerTask()
        videoPlayer?.release()
    }

    private var handler: Handler? = null
    private var runnable: Runnable? = null

    /**
     * Removes the pending runnable when a handler exists, then drops both references so a second
     * call does nothing.
     */
    private fun stopHandlerTask() {
        if (handler != null) handler!!.removeCallbacks(runnable!!)
        handler = null
        runnable = null
    }


    /**
     * Puts the placeholder image back over the player with the loader hidden. onPlayerStateChanged
     * calls it on IDLE.
     */
    fun setDefaultLayoutStructure() {
        binding.lytPlaceHolder?.visibility = View.VISIBLE
        binding.ivPlaceHolder?.visibility = View.VISIBLE
        binding.loader?.visibility = View.GONE
        binding.playerViewLib?.visibility = View.VISIBLE
    }

    private fun togglePlayPause() {
        playVideo()

    }

    private fun togglePlayPauseTagged() {
        playVideoTagged()

    }

    /**
     * Hides the placeholder at once, before the player reports READY, so the last frame or blank
     * surface shows while buffering.
     */
    fun playVideo() {
        videoPlayer?.playWhenReady = true
        binding.playerViewLib.visibility = View.VISIBLE
        binding.lytPlaceHolder.visibility = View.GONE
    }

    fun playVideoTagged() {
        videoPlayerTagged?.playWhenReady = true
        binding.playerViewLibTagged.visibility = View.VISIBLE
        binding.lytPlaceHolderTagged.visibility = View.GONE
    }

    /**
     * Cancels the countdown, releases both players, stops the vote sound and unregisters all three
     * local receivers, including the visibility receiver from onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        videoPlayer?.release()
        videoPlayerTagged?.release()
        soundPlayer.stop()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastToRefreshData)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(visibilityBroadcast)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(updateCoinsReceiver)

    }

    /**
     * Only a true flag does anything. viewFeedApi sends at most once per fragment instance, but
     * addViewToVideosAndImagesFeed has no such guard, so each true broadcast on a video feed posts
     * another view.
     */
    override fun isVisibleToUser(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            viewFeedApi()
            addViewToVideosAndImagesFeed()
        }
    }

    /**
     * Pauses both clips; onResume sets both back to play.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer?.playWhenReady = false
        videoPlayerTagged?.playWhenReady = false
    }

    /**
     * Loads both clips, then draws both avatars with their shields, swaps in premium frames where
     * they apply, fills the coin and percentage labels, and finally sets the progress bars and
     * timer.
     */
    private fun setData() {
        setMediaSourceAndPlay(feed)
        setMediaSourceAndPlayTagged(feed)

        GeneralClass.shieldImage(
            Grintafy.context,
            feed?.createdByimage?.thumbnail,
            binding.ivUser,
            feed?.gender,
            binding.viewShield,
            feed?.shield ?: 0,
            false,
            feed?.grintafyPlus ?: false
        )
        GeneralClass.shieldImage(
            Grintafy.context,
            feed?.acceptedByImage?.thumbnail,
            binding.ivUser2,
            feed?.challengerGender,
            binding.viewShield2,
            feed?.shield ?: 0,
            false,
            feed?.grintafyPlus ?: false
        )

        //frame
        if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
            // A feed that is grintafyPlus with a non-basic frame shows the frame container in
            // place of the plain avatar and shield.
            binding.frameLayout.visibility = View.VISIBLE
            binding.ivUser.visibility = View.GONE
            binding.viewShield.visibility = View.GONE

            // post delays drawing the frame until the view's queued layout work has run, after
            // setData returns.
            binding.frameLayout.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    Grintafy.context,
                    feed?.frame,
                    binding.frameLayout,
                    object : SmallShieldCallBack {
                        // A tap on the framed picture is forwarded to ivUser, so it opens the same
                        // ScoreCardActivity as the plain avatar.
                        override fun onProfilePicClick() {
                            binding.ivUser.performClick()
                        }

                    },
                    feed?._id,
                    feed?.createdByimage?.thumbnail,
                    feed?.gender
                )
            }

        } else {
            binding.frameLayout.visibility = View.GONE
            binding.ivUser.visibility = View.VISIBLE
            binding.viewShield.visibility = View.VISIBLE
        }
        //second
        if (feed?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(feed?.frame)) {
            // The second side uses the same premium and frame test from the feed, but the reply
            // user's image and gender.
            binding.frameLayout2.visibility = View.VISIBLE
            binding.ivUser2.visibility = View.GONE
            binding.viewShield2.visibility = View.GONE

            binding.frameLayout2.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    Grintafy.context,
                    feed?.frame,
                    binding.frameLayout2,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            binding.ivUser2.performClick()
                        }

                    },
                    feed?._id,
                    feed?.acceptedByImage?.thumbnail,
                    feed?.challengerGender
                )
            }

        } else {
            binding.frameLayout2.visibility = View.GONE
            binding.ivUser2.visibility = View.VISIBLE
            binding.viewShield2.visibility = View.VISIBLE
        }
        // Coin labels come straight from the feed. A null percentage is shown as "0%".
        binding.txtVote2.text = "${feed?.receipientCoins} " + getString(R.string.g_coins)
        binding.txtVote.text = "${feed?.challengerCoins} " + getString(R.string.g_coins)
        if (feed?.receipientCoinsPercentage != null) {
            binding.txtVotePercentage2.text = "${feed?.receipientCoinsPercentage}%"
        } else {
            binding.txtVotePercentage2.text = "0%"
        }
        if (feed?.challengeCoinsPercentage != null) {
            binding.txtVotePercentage.text = "${feed?.challengeCoinsPercentage}%"
        } else {
            binding.txtVotePercentage.text = "0%"
        }
        setProgressBar()

    }

    /**
     * Only two feed types change anything. "acceptChallenge" is a running vote: it starts the
     * countdown and shows one bar for the leading side. challengerCoins belongs to the creator's
     * left bar (loading), receipientCoins to the right bar (loadingTagged). "Result" hides voting
     * and gifting, blocks the comment input and marks the winner. Any other type leaves the views
     * as they are.
     */
    private fun setProgressBar() {
        when (feed?.feedType) {
            "acceptChallenge" -> {
                // The remaining time is voteTime minus now, in milliseconds. When voteTime has
                // passed the value is negative, so CountDownTimer finishes at once without ticking
                // and the label keeps its earlier text.
                startTimer(
                    GeneralClass.parseDate(feed?.voteTime).time.minus(
                        System.currentTimeMillis()
                    )
                )
                val totalCoins =
                    feed?.let { it.challengerCoins + feed?.receipientCoins.orZero() } ?: 0

                binding.loading.setMax(totalCoins)
                binding.loadingTagged.setMax(totalCoins)
                // With no coins on either side, the right bar is hidden and the left bar gets max
                // 0 and the neutral result drawable.
                if (feed?.challengerCoins == 0 && feed?.receipientCoins == 0) {
                    binding.loadingTagged.gone()
                    binding.loading.setMax(0)
                    binding.loading.progressDrawable =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.background_seekbar_result
                        )


                } else if (feed?.challengerCoins == feed?.receipientCoins) {
                    // A tie shows only the left bar, filled to the total with the neutral
                    // drawable. For example, 25 and 25 give progress 50 of 50.
                    binding.loadingTagged.gone()
                    binding.loading.visible()
                    binding.loading.progressDrawable =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.background_seekbar_result
                        )
                    binding.loading.progress = totalCoins

                } else if (feed?.challengerCoins.orZero() > feed?.receipientCoins.orZero()) {
                    // Creator ahead: the left bar turns green at challengerCoins of the total. For
                    // example, 30 of 40 gives three quarters.
                    binding.loadingTagged.gone()
                    binding.loading.visible()
                    binding.loading.progressDrawable =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.background_seekbar_green
                        )

                    binding.loading.progress = feed?.challengerCoins.orZero()


                } else {
                    // Reply user ahead: the right bar replaces the left one, green, at
                    // receipientCoins of the total.
                    binding.loading.gone()
                    binding.loadingTagged.visible()
                    binding.loadingTagged.progressDrawable =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.background_seekbar_green
                        )

                    binding.loadingTagged.progress = feed?.receipientCoins.orZero()
                }


            }
            "Result" -> {
                // The vote has ended: the timer text reads ended, the vote and gift controls are
                // hidden, and the send button and comment field stop responding.
                binding.tvTimeVote.text = getString(R.string.ended)
                binding.tvVote.visibility = View.GONE
                binding.tvVoteChallenge.visibility = View.GONE

                binding.layoutGift.visibility = View.GONE
                binding.layoutUserGift.visibility = View.GONE
                binding.layoutUserGift.visibility = View.GONE
                binding.imgSend.isClickable = false
                binding.etComment.isFocusable = false
                val totalCoins =
                    feed?.let { it.challengerCoins + feed?.receipientCoins.orZero() } ?: 0

                binding.loading.setMax(totalCoins)
                binding.loadingTagged.setMax(totalCoins)
                // An empty or null winner leaves the labels and bar progress untouched; only the
                // bar max values above change.
                if (!feed?.winner.isNullOrEmpty()) {
                    // A winner equal to createdById marks the creator side. The left coin label
                    // gets a second line with the winner text, and both percentages are hidden.
                    if (feed?.winner.equals(feed?.createdById)) {
                        binding.creatorWinner.visibility = View.VISIBLE
                        binding.winnerTagged.visibility = View.GONE
                        binding.txtVotePercentage.visibility = View.GONE
                        binding.txtVotePercentage2.visibility = View.GONE
                        binding.txtVote.text =
                            "${feed?.challengerCoins} ${
                                getString(R.string.g_coins) + "\n" + getString(
                                    R.string.winner
                                )
                            }"

                        binding.tvVote.isClickable = false
                        binding.tvVoteChallenge.isClickable = false
                        // The bar is recoloured only when the winner's count is strictly higher.
                        // On equal counts the bars keep their previous state.
                        if (feed?.challengerCoins.orZero() > feed?.receipientCoins.orZero()) {
                            binding.loadingTagged.gone()
                            binding.loading.visible()
                            binding.loading.progressDrawable =
                                AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.background_seekbar_green
                                )

                            binding.loading.progress = feed?.challengerCoins.orZero()
                        }
                    } else {
                        // Any non-empty winner other than createdById is treated as the reply user
                        // and marked on the right side.
                        binding.creatorWinner.visibility = View.GONE
                        binding.winnerTagged.visibility = View.VISIBLE
                        binding.txtVotePercentage.visibility = View.GONE
                        binding.txtVotePercentage2.visibility = View.GONE
                        binding.txtVote2.text =
                            "${
                                feed?.receipientCoins
                            } ${getString(R.string.g_coins) + "\n" + getString(R.string.winner)}"
                        binding.tvVote.isClickable = false
                        binding.tvVoteChallenge.isClickable = false
                        if (feed?.receipientCoins.orZero() > feed?.challengerCoins.orZero()) {
                            binding.loading.gone()
                            binding.loadingTagged.visible()
                            binding.loadingTagged.progressDrawable =
                                AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.background_seekbar_green
                                )

                            binding.loadingTagged.progress = feed?.receipientCoins.orZero()
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes a duration in milliseconds and cancels any running timer first, so repeated
     * setProgressBar calls never stack timers. Each second it splits the remaining time into days,
     * hours, minutes and seconds. For example, 93,784,000 ms gives 1 day and 2:3:4, shown as "1
     * <days>:2:3:4" plus a suffix. Under a day it shows total hours with no day part. Over six
     * days it shows a fixed seven-day text. Fields are not zero-padded.
     */
    private fun startTimer(noOfMinutes: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(noOfMinutes, 1000) {
            override fun onTick(millisUntilFinished: Long) { //update your views here
                var seconds: Long = millisUntilFinished / 1000
                var minutes: Long = seconds / 60
                val hours: Long = minutes / 60
                minutes %= 60
                seconds %= 60

                val days: Int = (hours / 24).toInt()
                val hour: Int = (hours % 24).toInt()

                // Fragment.getString throws once the fragment is detached; the catch keeps a
                // still-running timer from crashing before onDestroy cancels it.
                try {
                    if (days <= 6)
                        binding.tvTimeVote.text =
                            if (days == 0)
                                "${getString(R.string.Time_left_for_voting)} $hours:$minutes:$seconds" + " ${
                                    Grintafy.context?.getString(
                                        R.string.hr_sets_
                                    )
                                }"
                            else
                                "${"$days " + getString(R.string.days)}:$hour:$minutes:$seconds" + " ${
                                    Grintafy.context?.getString(
                                        R.string.hr_sets_
                                    )
                                }"
                    else binding.tvTimeVote.text = "7 ${Grintafy.context?.getString(R.string.days)}"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Nothing happens at zero; the label keeps the last tick's text.
            override fun onFinish() {

            }
        }
        timer?.start()
    }

    /**
     * Time of the last accepted share tap, compared against 1500 ms in init.
     */
    private var mLastClickTime: Long = 0
    /**
     * Posts a vote for one side. true means the creator's side. When the response has data, it
     * copies both coin counts into feed, updates the labels and bars, plays the coin sound and
     * shows the coin animation over the side that was voted for. A response without data shows the
     * server message instead.
     */
    private fun apiVoteVideo(isChallenger: Boolean) {
        val map = HashMap<String, String>()
        map["challengerVote"] = isChallenger.toString()
        map["feedId"] = feed?._id!!
        RestClient.getClient().voteChallenge(
            Prefs.with(Grintafy.context).getString("AcessToken", ""),
            Prefs.with(Grintafy.context).getString("appCheckToken", ""), map
        ).enqueue(object : Callback<BattleResponseData> {
            override fun onResponse(
                call: Call<BattleResponseData>,
                response: Response<BattleResponseData>
            ) {
                LoadingBox.dismissLoadingDialog()
                // Returns after dismissing the loader, because a detached fragment cannot use
                // binding or getString safely.
                if (!isAdded) return
                if (response.body()?.data != null) {
                    val allData = response.body()?.data
                    feed?.receipientCoins = allData?.receipientCoins.orZero()
                    feed?.challengerCoins = allData?.challengerCoins.orZero()
                    binding.txtVote2.text =
                        "${allData?.receipientCoins} " + getString(R.string.g_coins)
                    binding.txtVote.text =
                        "${allData?.challengerCoins} " + getString(R.string.g_coins)
                    setProgressBar()
                    soundPlayer.start()
                    // true maps to the first animation view, the creator side that tvVote
                    // triggers.
                    if (isChallenger) {
                        playGif(binding.imgCoinAnimationOne)
                    } else {
                        playGif(binding.imgCoinAnimationTwo)
                    }
                } else {
                    showSnack(binding.root, response.body()?.message)
                }
            }

            // A failed request only closes the loader; counts and labels stay as they were.
            override fun onFailure(call: Call<BattleResponseData>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * Shows the vote GIF at full opacity. After 2800 ms it fades out over 1700 ms, then Glide
     * clears the view, about 4.5 s in all. Running the delay in lifecycleScope cancels it if the
     * fragment is destroyed first.
     */
    private fun playGif(imgCoinAnimation: ImageView) {
        imgCoinAnimation.setAlpha(1f);
        Glide.with(this)
            .asGif()
            .load(R.raw.tap_to_vote)
            .into(imgCoinAnimation)


        lifecycleScope.launch {
            delay(2800)
            imgCoinAnimation.animate()
                .alpha(0f)
                .setDuration(1700)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        Glide.with(this@ChallengeDetailFeedTypeFragment)
                            .clear(imgCoinAnimation)
                    }
                })
        }
    }

    /**
     * Like playGif, but loads the GIF from a URL and starts the 1700 ms fade at once, with no
     * hold.
     */
    fun playGifAtCenter(imgCoinAnimation: ImageView, url: String) {
        imgCoinAnimation.setAlpha(1f);
        Glide.with(this)
            .asGif()
            .load(url)
            .into(imgCoinAnimation)


        imgCoinAnimation.animate()
            ?.alpha(0f)
            ?.setDuration(1700)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    Glide.with(this@ChallengeDetailFeedTypeFragment)
                        .clear(imgCoinAnimation)
                }
            })
    }

    /**
     * The comment field opens the comment dialog with this fragment as its listener, so the
     * dialog's add and delete events adjust feed.comments. Each avatar opens ScoreCardActivity
     * with "check" set to "3" for its own user.
     */
    private fun setClickEvents() {
        binding.let {
            it.etComment.setOnClickListener {
                if (GeneralClass.checkIsGuest(requireContext())) {
                    val bundle = Bundle()
                    bundle.putString("feedId", feed!!._id)
                    bundle.putBoolean("fromFeed", true)
                    val commentNewFeedFragment = CommentNewFeedDialogFragment()
                    commentNewFeedFragment.arguments = bundle
                    commentNewFeedFragment.setCommentListener(this@ChallengeDetailFeedTypeFragment)
                    commentNewFeedFragment.show(childFragmentManager, "")

                }
            }
            it.ivUser.setOnClickListener {
                val intent = Intent(Grintafy.context, ScoreCardActivity::class.java)
                intent.putExtra("id", feed?.createdById)
                intent.putExtra("check", "3")
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            it.ivUser2.setOnClickListener {
                val intent = Intent(Grintafy.context, ScoreCardActivity::class.java)
                intent.putExtra("id", feed?.challengeUser?.firstOrNull())
                intent.putExtra("check", "3")
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

        }
        // Opens the creator's clip full screen. A single MediaItem with an empty title is packed
        // into the intent by IntentUtil.
        binding.ivExpand.setOnClickListener {

            val mediaItem = MediaItem.Builder().setUri(
                Uri.parse(feed?.activityImage?.firstOrNull()?.original)
            ).setMediaMetadata(MediaMetadata.Builder().setTitle("").build()).build()

            val intent = Intent(
                context, com.rennotec.exoplayer.PlayerActivity::class.java
            )
            IntentUtil.addToIntent(listOf(mediaItem), intent)
            startActivity(intent)
        }
        // Same for the first accepted reply clip.
        binding.ivExpandTagged.setOnClickListener {
            val mediaItem = MediaItem.Builder().setUri(
                Uri.parse(feed?.acceptedVideo?.firstOrNull()?.original)
            ).setMediaMetadata(MediaMetadata.Builder().setTitle("").build()).build()

            val intent = Intent(
                context, com.rennotec.exoplayer.PlayerActivity::class.java
            )
            IntentUtil.addToIntent(listOf(mediaItem), intent)
            startActivity(intent)
        }

    }

    /**
     * Resumes both clips on every return to the foreground, pairing with onPause.
     */
    override fun onResume() {
        super.onResume()
        videoPlayer?.playWhenReady = true
        videoPlayerTagged?.playWhenReady = true

    }

    /**
     * Fetches the gift catalogue. The list is cleared before adding, so repeated calls replace
     * rather than append. Only after a successful response does it request the coin balance. If
     * this call fails, apiUserCoin never runs and coins stays 0.
     */
    private fun apiGetList() {
        val token: String = Prefs.with(requireContext()).getString("AcessToken", "")
        RestClient.getClient().getGiftList(
            token, Prefs.with(requireContext()).getString("appCheckToken", "")
        ).enqueue(object : Callback<CoinsListResponse> {
            override fun onResponse(
                call: Call<CoinsListResponse>, response: Response<CoinsListResponse>
            ) {
                LoadingBox.dismissLoadingDialog()
                if (isAdded) {
                    if (response.isSuccessful) {
                        // Clearing first also empties giftData when the response body has no data.
                        giftData.clear()
                        response.body()?.data?.let { giftData.addAll(it) }
                        if (CheckNetworkConnection.isOnline(requireContext())) {
                            apiUserCoin()
                        } else {
                            binding.root?.let { showSnack(it, R.string.network_error) }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CoinsListResponse>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * Loads the user's coin balance, stores it in coins converted with toInt, and saves the raw
     * value under "coins" in Prefs. A missing value becomes 0 in coins.
     */
    private fun apiUserCoin() {
        RestClient.getClient().getUserCoinsData(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", "")
        ).enqueue(object :
            Callback<ApiResponse<UserCoin>> {
            override fun onResponse(
                call: Call<ApiResponse<UserCoin>>, response: Response<ApiResponse<UserCoin>>
            ) {
                if (response.isSuccessful) {
                    coins = response.body()?.data?.coins?.toInt().orZero()
                    Prefs.with(context).save("coins", response.body()?.data?.coins)
                }
            }

            override fun onFailure(call: Call<ApiResponse<UserCoin>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }


    /**
     * Adds the "coins" extra of each local "refreshCoins" broadcast to the balance, defaulting to
     * 0. A negative extra lowers it: 50 with -20 gives 30.
     */
    private val updateCoinsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                coins += intent.getIntExtra("coins", 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps the shared feed's comment count in step with the dialog. A null count is stored as 0.
     */
    override fun onCommentAdded() {
        feed?.comments = feed?.comments?.plus(1) ?: 0
    }

    /**
     * Subtracts the deleted count only when the current count is not 0. For example, 5 with 2
     * deleted gives 3.
     */
    override fun onCommentDeleted(noOfCommentsDeleted: Int) {
        if (feed?.comments != 0)
            feed?.comments = feed?.comments?.minus(noOfCommentsDeleted) ?: 0
    }

    override fun onReplytDeleted() {
    }

    override fun onCommentLike(noOfCommentsDeleted: Int) {

    }

    /**
     * Set before the first view request is sent, so later visibility signals and failed requests
     * do not send another.
     */
    private var isViewed = false
    /**
     * Records one view only when the parent is FeedNewFragment, TestViewPagerFragment or
     * SinglePostNewFragment. The request carries the feed id, createdOn and a fixed "user" feed
     * type, and its callback comes from HighlightSingleItemFragment.
     */
    private fun viewFeedApi() {
        if (parentFragment != null) {
            if (parentFragment is FeedNewFragment || parentFragment is TestViewPagerFragment || parentFragment is SinglePostNewFragment) {
                val type = if (parentFragment is FeedNewFragment) {
                    (parentFragment as FeedNewFragment).feedsType
                } else if (parentFragment is TestViewPagerFragment) {
                    (parentFragment as TestViewPagerFragment).getFeedType()
                } else {
                    ""
                }

                if (!isViewed) {
                    isViewed = true
                    val map = HashMap<String, String>()
                    map["feedId"] = feed?._id ?: ""
                    map["createdOn"] = feed?.createdOn ?: ""
                    map["feedType"] = "user"
                    RestClient.getClient().viewFeed(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""), map
                    ).enqueue(HighlightSingleItemFragment.ViewFeedApiCallback())
                }
            }
        }
    }


    /**
     * Text and Location feeds carry no playable media.
     */
    private fun isFeedForTextOrLocation(): Boolean {
        return feed?.feedType == "Text" || feed?.feedType == "Location"
    }

    /**
     * Counts a view only when the first media entry is a "Video". It bumps the local viewsNo first
     * (a null count becomes 0) and then posts the view to the server.
     */
    private fun addViewToVideosAndImagesFeed() {
        if (!isFeedForTextOrLocation()) {
            if ((feed?.activityImage?.firstOrNull()?.mediaType) == "Video") {
                feed?.viewsNo = feed?.viewsNo?.plus(1L) ?: 0
                val map = HashMap<String, String>()
                map["feedId"] = feed?._id ?: ""
                RestClient.getClient().addViewToFeed(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), map
                ).enqueue(HighlightSingleItemFragment.AddViewToVideosAndImagesFeedCallback())
            }
        }
    }


}
