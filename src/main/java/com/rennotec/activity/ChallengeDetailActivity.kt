/*
 * Shows one two-sided challenge: two muted, looping ExoPlayer views, a vote and a gift button for
 * each side, a countdown, a coin-share bar and a comment box with @-mention search. onCreate
 * builds both players, then init asks apiChallengeDetail for the challenge; its response goes
 * through setVoteData into setData (videos and avatars) and setProgressBar (bar, timer and result
 * state), while apiGetList chains into apiUserCoin to load gift options and the user's coin
 * balance. battleData, feed and coins are shared state, updated in place by votes, comments and
 * two local broadcasts.
 */
package com.rennotec.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.adapter.ChallengeCommentAdapter
import com.rennotec.adapter.NewMentionAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityChallengeDetailBinding
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment
import com.rennotec.dialogfragment.GiftDialogFragment
import com.rennotec.exoplayer.IntentUtil
import com.rennotec.exoplayer.PlayerActivity
import com.rennotec.extensions.formatNumberWithCustomCommas
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.Battle.BattleData
import com.rennotec.pojo.Battle.BattleResponseData
import com.rennotec.pojo.CommentList
import com.rennotec.pojo.Feed
import com.rennotec.pojo.FollowListData
import com.rennotec.pojo.FollowListMainPojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.Suggestions
import com.rennotec.pojo.TagPojoBackend
import com.rennotec.pojo.coins.CoinsList
import com.rennotec.pojo.coins.CoinsListResponse
import com.rennotec.pojo.coins.UserCoin
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Log
import com.rennotec.utils.SoundPlayer
import com.rennotec.utils.VideoCacheSingleton
import com.rennotec.utils.shields.SmallShieldCallBack
import com.rennotec.viewHolder.ImageTypeViewHolder
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChallengeDetailActivity : AppCompatActivity(), OnCommentListener, Player.Listener {

    /**
     * The challenge post. It is first read from the launching intent and is replaced by the server
     * copy in setData; many listeners read its ids with !!, so it must be set before they fire.
     */
    private var feed: Feed? = null
    /**
     * Sent as the feedId parameter of every apiChallengeDetail call. It is read from the intent
     * with toString(), so a missing extra arrives as the text "null".
     */
    private var feedId: String = ""
    /**
     * Latest server state of the challenge. setProgressBar reads it for coins, vote time, feed
     * type and winner, and apiVoteVideo overwrites its two coin counts after each vote.
     */
    private var battleData: BattleData? = null
    private var filePath: String? = null
    private var timer: CountDownTimer? = null
    private var moreThanDay = false
    private var isVideoEnded = false
    /**
     * Backing list for challengeCommentAdapter. Both the detail response and the post-comment
     * response clear it and refill it, so the adapter always shows the last list the server sent.
     */
    internal var commentList = ArrayList<CommentList>()
    internal lateinit var challengeCommentAdapter: ChallengeCommentAdapter
    internal lateinit var binding: ActivityChallengeDetailBinding
    internal var register_pojo: Register_Pojo? = null
    var mentionAdapter: NewMentionAdapter? = null
    /**
     * Users from the latest mention search. getMentionObjects scans it to build the tagged-user
     * list when a comment is posted, so only users returned by the last search can be tagged.
     */
    private var data = ArrayList<FollowListData>()
    /**
     * Time of the last accepted share tap, from SystemClock.elapsedRealtime(). Taps less than 1500
     * ms after it are dropped.
     */
    private var mLastClickTime: Long = 0
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val MILLIS_PER_DAY = (24 * 60 * 60 * 1000).toLong()
    /**
     * The user's coin balance shown in tvEarnedCoins. apiUserCoin sets it, the refreshCoins
     * broadcast adds to it, and it is passed as text to GiftDialogFragment.
     */
    private var coins = 0
    /**
     * Id of the user who receives the gift currently being opened: the feed creator or the first
     * challenged user.
     */
    private var playerId: String? = ""
    /**
     * Gift options loaded by apiGetList and handed to GiftDialogFragment as a serializable extra.
     * The dialog receives an empty list if it opens before that call answers.
     */
    private var giftData = ArrayList<CoinsList?>()
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var pageNo: Int = 1
    /**
     * Player for the creator's video. The activity itself is its listener, so onPlayerStateChanged
     * below serves this player only.
     */
    private var videoPlayer: ExoPlayer? = null
    /**
     * Player for the accepted (challenged) video. It has its own anonymous listener, set up in
     * initPlayerTagged.
     */
    private var videoPlayerTagged: ExoPlayer? = null


    /**
     * Coin sound played after a successful vote. It is built lazily on first use and stopped in
     * onDestroy.
     */
    private val soundPlayer: SoundPlayer by lazy { SoundPlayer(this, R.raw.buy_coin_new,false) }


    companion object {
        /**
         * Local broadcast action that makes this screen reload the challenge and resume both
         * players.
         */
        const val REFRESH = "refreshChallange"
        const val GIFCOIN = "gifCoin"
    }

    /**
     * Reloads the challenge from the server when another screen sends REFRESH. It also sets
     * playWhenReady on both players, which undoes the pause made before a gift dialog opens. When
     * offline it only shows a snackbar.
     */
    private val broadcastToRefreshData = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            if (CheckNetworkConnection.isOnline(this@ChallengeDetailActivity)) {
                apiChallengeDetail()
                videoPlayer?.playWhenReady=true
                videoPlayerTagged?.playWhenReady=true
            } else
                binding.root.showSnack(R.string.check_internet_conn)
        }
    }

    /**
     * Drives the main player's overlays. READY hides the placeholder and play icon, and hides the
     * loader only while playback is wanted. BUFFERING shows the loader only when playWhenReady is
     * true, so a paused player that buffers keeps its current view. ENDED seeks to the start. IDLE
     * restores the placeholder layout.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        when (playbackState) {
            Player.STATE_READY -> {
                binding.ivPlaceHolder.visibility = View.GONE
                binding.imgPlay.visibility = View.GONE
                if (playWhenReady) {
                    toggleLoader(false)
                }
            }

            Player.STATE_BUFFERING -> {
                if (playWhenReady) {
                    toggleLoader(true)
                    // Any pending handler task is cancelled while buffering, so it cannot run
                    // against a stalled video.
                    stopHandlerTask()

                }
            }

            Player.STATE_ENDED -> {
                resetVideoPlayer()
            }

            // IDLE is the state before prepare and after an error or stop, so the placeholder
            // image is shown again over the player view.
            Player.STATE_IDLE -> {
                stopHandlerTask()
                setDefaultLayoutStructure()
            }
        }
    }


    /**
     * Adds the "coins" int extra of a refreshCoins broadcast to the balance, with a default of 0,
     * and reformats the label. For example, a balance of 1200 and an extra of 50 shows 1250
     * through formatNumberWithCustomCommas.
     */
    private val updateCoinsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                coins += intent.getIntExtra("coins", 0)
                binding.tvEarnedCoins.text = coins.formatNumberWithCustomCommas().toString()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The receivers are registered in onCreate and unregistered in onDestroy. playWhenReady is
     * restored in onResume because onPause clears it.
     */
    override fun onResume() {
        super.onResume()
        videoPlayer?.playWhenReady=true
        videoPlayerTagged?.playWhenReady=true
    }


    /**
     * Sets up the screen in a fixed order: edge-to-edge layout and binding first, then the intent
     * feed, the receivers, both players, then init. The players exist before init starts the
     * detail request, whose response prepares media on them. Finally the gift list and coin
     * balance load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws behind the system bars; applySystemInsets on the root view then pads the content
        // back into the visible area.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_detail)

        binding.root.applySystemInsets(
            true,
            true
        )
        // Requires the intent to carry extras, because of !!; a missing "feedData" gives a null
        // feed until the server response arrives.
        feed = intent.extras!!.getSerializable("feedData") as Feed?
        feedId = intent.getStringExtra("feedId").toString()
        // Both receivers go to LocalBroadcastManager, so only broadcasts sent inside this app
        // reach them; onDestroy unregisters both.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastToRefreshData,
            IntentFilter(REFRESH)
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            updateCoinsReceiver, IntentFilter("refreshCoins")
        )
        initPlayer()
        initPlayerTagged()
        init()
        if (CheckNetworkConnection.isOnline(this)) {
            apiGetList()
        } else {
            binding.root.showSnack(R.string.network_error)
        }
    }

    /**
     * Loads the stored user, wires the gift, vote, share and comment controls, requests the
     * challenge detail and sets up the mention field. The stored user's id is compared with each
     * side's id, so a user cannot gift or vote for themselves.
     */
    private fun init() {
        register_pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        // Gift for the feed creator. It is blocked when the current user is the creator.
        // Otherwise, if GeneralClass.checkIsGuest returns true, both videos pause and
        // GiftDialogFragment opens with challengerVote "true", the current balance and the gift
        // list.
        binding.layoutGift.setOnClickListener {
            if(register_pojo?.data?._id == feed?.createdById){
                binding.root.showSnack(getString(R.string.sorry_but_you_cannot_send_gift_yourself))
            }else {
                if (GeneralClass.checkIsGuest(this)) {
                    // Pausing here is not undone by onResume, because a dialog fragment does not
                    // pause the activity; the REFRESH broadcast or a tap on a video starts
                    // playback again.
                    videoPlayer?.playWhenReady = false
                    videoPlayerTagged?.playWhenReady = false

                    playerId = feed?.createdById

                    val args = Bundle()
                    args.putString("id", playerId)
                    args.putString("coins", coins.toString())
                    args.putString("feedId", feed?._id)
                    args.putString("challengerVote", "true")
                    args.putSerializable("giftData", giftData)

                    val f = GiftDialogFragment()
                    f.arguments = args
                    f.show(supportFragmentManager, "")

                }
            }
        }


        // Gift for the challenged user, the first id in challengeUser. It works like the creator's
        // gift but sends challengerVote "false". With an empty challengeUser list the recipient id
        // is null.
        binding.layoutUserGift.setOnClickListener {
            if(register_pojo?.data?._id == feed?.challengeUser?.firstOrNull()){
                binding.root.showSnack(getString(R.string.sorry_but_you_cannot_send_gift_yourself))
            }else{
                if (GeneralClass.checkIsGuest(this)) {

                    videoPlayer?.playWhenReady = false
                    videoPlayerTagged?.playWhenReady = false

                    playerId = feed?.challengeUser?.firstOrNull()


                    val args = Bundle()
                    args.putString("id", playerId)
                    args.putString("feedId", feed?._id)
                    args.putString("coins", coins.toString())
                    args.putString("challengerVote", "false")
                    args.putSerializable("giftData", giftData)


                    val f = GiftDialogFragment()
                    f.arguments = args
                    f.show(supportFragmentManager, "")

                }
            }
        }


        // vote for the challenged user
        binding.tvVoteChallenge.setOnClickListener {
            // Vote for the challenged user; apiVoteVideo(false) credits the receipientCoins side,
            // shown in txtVote2.
            if (register_pojo?.data?._id == feed?.challengeUser?.firstOrNull()) {
                binding.root.showSnack(getString(R.string.sorry_but_you_cannot_vote_yourself))
            } else {
                if (GeneralClass.checkIsGuest(this)) {
                    if (CheckNetworkConnection.isOnline(this)) {
                        apiVoteVideo(false)

                    } else {
                        binding.root.showSnack(R.string.check_internet_conn)
                    }
                }
            }

        }
// vote for the feed creator
        binding.tvVote.setOnClickListener {
            // Vote for the feed creator; apiVoteVideo(true) credits the challengerCoins side,
            // shown in txtVote.
            if (register_pojo?.data?._id == feed?.createdById) {
                binding.root.showSnack(getString(R.string.sorry_but_you_cannot_vote_yourself))
            } else {
                if (GeneralClass.checkIsGuest(this)) {

                    if (CheckNetworkConnection.isOnline(this)) {
                        apiVoteVideo(true)

                    } else {
                        binding.root.showSnack(R.string.check_internet_conn)
                    }
                }
            }

        }


        // The detail request is made here and not in onCreate, after register_pojo is loaded and
        // the listeners that read the feed are in place.
        if (CheckNetworkConnection.isOnline(this))
            apiChallengeDetail()
        else
            binding.root.showSnack(R.string.check_internet_conn)
        setToolbar()
        // Both mention setups run, and the second one replaces the adapter and the link colours of
        // the first, so the white colours are the ones left in place.
        setAdapterSuggestions()
        setAdapterSuggestionsTag()
        setClickEvents()


        // After each edit with more than one character, takes the @word under the cursor and
        // searches users for it. getCurrentWord runs twice, once for the check and once for the
        // value. Each qualifying keystroke sends one request, and the last response to arrive
        // fills the suggestion list.
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length > 1) {
                    if (!getCurrentWord(binding.etComment).isNullOrEmpty())
                        getCurrentWord(binding.etComment)?.let { apiSearchForTagging(it) }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        binding.imgShare.setOnClickListener {
            // Debounce: a second tap within 1.5 s of the last accepted one is ignored, so one
            // gesture cannot open two share dialogs.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
            }
            if (GeneralClass.checkIsGuest(this)) {
                // Logs the share to AppsFlyer and through GeneralClass.sendEventFaceBook before
                // the dialog opens.
                AppsFlyerLib.getInstance().logEvent(this, "SharingFeed", null)
                GeneralClass.sendEventFaceBook(this, "SharingFeed", null)

                val userData =
                    Prefs.with(this).getObject("userData", UserData::class.java)
                // Chooses the share message by the stored languageID: "EN" or "ES", compared
                // ignoring case, pick their text, and any other value, including a null user,
                // falls through to the last text.
                val shareText = if (userData?.languageID.equals(
                        "EN",
                        ignoreCase = true
                    )
                ) {
                    "Check out the skills of these players \uD83C\uDF2A\uFE0F Vote for the best!.\uD83D\uDCAA"

                } else if (userData?.languageID.equals(
                        "ES",
                        ignoreCase = true
                    )
                ) {
                    "Echa un vistazo a las habilidades de estos jugadores \uD83C\uDF2A\uFE0F ¡Vota por el mejor!.\uD83D\uDCAA"
                } else {
                    "مهارات من اللاعبين أسطورية \uD83C\uDF2A\uFE0F ادخل و صوت للأفضل\uD83D\uDCAA"
                }

                // Opens the share sheet for this feed id with the fixed arguments "53", 1 and null
                // that this screen always passes.
                GeneralClass.openShareDialog(shareText, this, feed?._id, "53", 1, null)
            }
        }


    }


    /**
     * Builds the creator's player: looping, muted, no controller, zoom-cropped to fill the view.
     * Errors while building are caught and printed, which leaves videoPlayer null; every later use
     * goes through ?. and then does nothing.
     */
    private fun initPlayer() {
        try {
            videoPlayer = ExoPlayer.Builder(this).build()
            // Detaches any player from the view before the new one is attached.
            binding.playerViewLib.player = null
            videoPlayer?.addListener(this)
            // REPEAT_MODE_ALL loops the single item, so the clip restarts by itself and does not
            // stop at its end.
            videoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            binding.playerViewLib.useController = false
            binding.playerViewLib.player = videoPlayer
            binding.playerViewLib.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            // Starts muted; nothing in this class turns the volume up.
            videoPlayer?.volume = 0f
        } catch (e: Exception) {
            print(e)
        }


        // A single tap on the overlay resumes playback through togglePlayPause, which only plays.
        // Other gestures are passed to the GestureDetector and produce no action here.
        binding.lytClickable?.setOnTouchListener(object : View.OnTouchListener {
            var gestureDetector = GestureDetector(
                this@ChallengeDetailActivity,
                ImageTypeViewHolder.TapGestureListener(object : OnTapListener {
                    override fun onSingleTap() {
                        togglePlayPause()
                    }
                })
            )

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return gestureDetector.onTouchEvent(event)
            }
        })
    }

    /**
     * Builds the accepted-video player like initPlayer, but with RESIZE_MODE_FILL, which stretches
     * the video, and without a try/catch. Its state listener is added last, with !!, right after
     * creation.
     */
    private fun initPlayerTagged() {
        videoPlayerTagged = ExoPlayer.Builder(this).build()
        binding.playerViewLibTagged.player = null

        videoPlayerTagged?.repeatMode = Player.REPEAT_MODE_ALL
        binding.playerViewLibTagged.useController = false
        binding.playerViewLibTagged.player = videoPlayerTagged
        binding.playerViewLibTagged.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        videoPlayerTagged?.volume = 0f


        binding.lytClickableTagged.setOnTouchListener(object : View.OnTouchListener {
            var gestureDetector = GestureDetector(
                this@ChallengeDetailActivity,
                ImageTypeViewHolder.TapGestureListener(object : OnTapListener {
                    override fun onSingleTap() {
                        togglePlayPauseTagged()
                    }
                })
            )

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return gestureDetector.onTouchEvent(event)
            }
        })


        // Mirrors onPlayerStateChanged for the accepted player and its own views. The second
        // parameter is matched against Player.STATE_* constants, so it carries the playback state
        // despite its name.
        videoPlayerTagged!!.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, reason: Int) {
                when (reason) {
                    Player.STATE_READY -> {
                        binding.ivPlaceHolderTagged.visibility = View.GONE
                        binding.imgPlayTagged.visibility = View.GONE
                        if (playWhenReady)
                            toggleLoaderTagged(false)
                    }

                    Player.STATE_BUFFERING -> {
                        if (playWhenReady) {
                            toggleLoaderTagged(true)
                            stopHandlerTask()
                        }
                    }

                    Player.STATE_ENDED -> {
                        resetVideoPlayerTagged()
                    }

                    // Same steps as setDefaultLayoutStructure, applied to the accepted player's
                    // views.
                    Player.STATE_IDLE -> {
                        stopHandlerTask()
                        binding.lytPlaceHolderTagged.visibility = View.VISIBLE
                        binding.ivPlaceHolderTagged.visibility = View.VISIBLE
                        binding.loaderTagged.visibility = View.GONE
                        binding.playerViewLibTagged.visibility = View.VISIBLE
                    }
                }
            }

        })


    }


    /**
     * Streams the first activityImage's original URL through an on-disk cache shared through
     * VideoCacheSingleton, then starts playback. If activityImage is empty, Uri.parse gets null.
     */
    private fun setMediaSourceAndPlay(feed: Feed) {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(
                Util.getUserAgent(
                    this,
                    "Grintafy"
                )
            )

        // FLAG_IGNORE_CACHE_ON_ERROR makes a read that fails on the cache go to the network for
        // the rest of that request.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(VideoCacheSingleton.getInstance(this))
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)


        // A progressive source plays a single file URL, such as an MP4, and does not read a
        // streaming manifest.
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(feed.activityImage.firstOrNull()?.original)))

        videoPlayer?.prepare(mediaSource)
        videoPlayer?.playWhenReady = true
    }

    /**
     * Prepares the first acceptedVideo with the same caching setup. acceptedVideo must be non-null
     * because of !!. When it is empty, nothing is prepared, but playWhenReady is still set.
     */
    private fun setMediaSourceAndPlayTagged(feed: Feed) {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(
                Util.getUserAgent(
                    this,
                    "Grintafy"
                )
            )

        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(VideoCacheSingleton.getInstance(this))
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)


        var mVideoUrl: Uri? = null

        // Only the first accepted video is used; any further entries are ignored.
        if (feed.acceptedVideo!!.size > 0) {
            mVideoUrl = Uri.parse(
                feed.acceptedVideo!!.get(0).original
            )
        }

        mVideoUrl?.let {
            val mediaSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(
                    MediaItem.fromUri(it)
                )
            videoPlayerTagged?.prepare(mediaSource)
        }
        videoPlayerTagged?.playWhenReady = true


    }

    /**
     * Shows or hides the buffering overlay of the main player. Showing it keeps the player view
     * visible underneath and loads the animated loader into binding.loader with Glide. Both
     * branches of the dark-mode check load the same resource.
     */
    private fun toggleLoader(show: Boolean) {
        if (show) {
            binding.playerViewLib.visibility = View.VISIBLE
            binding.imgPlay.visibility = View.GONE
            binding.lytPlaceHolder.visibility = View.VISIBLE
            binding.loader.visibility = View.VISIBLE
            if (GeneralClass.isDarkMode(this)) {
                Glide.with(this)
                    .load(R.raw.loader_two)
                    .into(binding.loader)
            } else {
                Glide.with(this)
                    .load(R.raw.loader_two)
                    .into(binding.loader)
            }
        } else {
            // Hiding removes the whole placeholder layout, both the image and the loader, and
            // keeps the player view.
            binding.lytPlaceHolder.visibility = View.GONE
            binding.playerViewLib.visibility = View.VISIBLE
        }
    }

    /**
     * Same as toggleLoader, for the accepted player's placeholder and loader.
     */
    private fun toggleLoaderTagged(show: Boolean) {
        if (show) {
            binding.playerViewLibTagged.visibility = View.VISIBLE
            binding.imgPlayTagged.visibility = View.GONE
            binding.lytPlaceHolderTagged.visibility = View.VISIBLE
            binding.loaderTagged.visibility = View.VISIBLE
            if (GeneralClass.isDarkMode(this)) {
                Glide.with(this)
                    .load(R.raw.loader_two)
                    .into(binding.loaderTagged)
            } else {
                Glide.with(this)
                    .load(R.raw.loader_two)
                    .into(binding.loaderTagged)
            }
        } else {
            binding.lytPlaceHolderTagged.visibility = View.GONE
            binding.playerViewLibTagged.visibility = View.VISIBLE
        }
    }


    /**
     * Restarts the main clip from position 0, when the player reports STATE_ENDED.
     */
    private fun resetVideoPlayer() {

        videoPlayer?.seekTo(0)
    }

    private fun resetVideoPlayerTagged() {

        videoPlayerTagged?.seekTo(0)
    }


    /**
     * Cancels the pending runnable, if a handler is set, and clears both fields. A non-null
     * handler needs a non-null runnable here because of !!.
     */
    private fun stopHandlerTask() {

        if (handler != null)
            handler?.removeCallbacks(runnable!!)
        handler = null
        runnable = null
    }

    /**
     * Layout for a player with no media: the placeholder image is shown over the player view and
     * the loader is hidden.
     */
    fun setDefaultLayoutStructure() {
        binding.lytPlaceHolder.visibility = View.VISIBLE
        binding.ivPlaceHolder.visibility = View.VISIBLE
        binding.loader.visibility = View.GONE
        binding.playerViewLib.visibility = View.VISIBLE

    }


    /**
     * Only resumes playback; a tap while playing has no effect.
     */
    private fun togglePlayPause() {
        playVideo()
    }

    private fun togglePlayPauseTagged() {
        playVideoTagged()
    }

    /**
     * Both players pause whenever the activity leaves the foreground; onResume resumes them.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer?.playWhenReady = false
        videoPlayerTagged?.playWhenReady = false
    }


    /**
     * Cancels handler work and releases only the main player; the accepted player is released in
     * onDestroy.
     */
    fun releasePlayer() {
        stopHandlerTask()
        videoPlayer?.release()
    }

    /**
     * Resumes the main player and removes its placeholder right away, without waiting for
     * STATE_READY.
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
     * Frees everything onCreate and later calls acquired: the countdown, both players, the sound
     * player and both local receivers. Callbacks that arrive later still touch the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer?.cancel()
        }
        videoPlayer?.release()
        videoPlayerTagged?.release()
        soundPlayer.stop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastToRefreshData)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateCoinsReceiver)

    }

    /**
     * Fetches the challenge for feedId and the current page with the stored access and app-check
     * tokens. Only a successful response with data reaches setVoteData; failures are logged.
     */
    private fun apiChallengeDetail() {
        val params = HashMap<String, String>()
        params["feedId"] = feedId
        params["page"] = pageNo.toString()
        RestClient.getClient().getChallengeData(
            Prefs.with(this)
                .getString("AcessToken", ""),
            Prefs.with(this).getString(
                "appCheckToken",
                ""
            ),
            params
        )
            .enqueue(object : Callback<BattleResponseData?> {
                override fun onResponse(
                    call: Call<BattleResponseData?>,
                    response: Response<BattleResponseData?>
                ) {
                    // The loading dialog is dismissed on every outcome, success or not.
                    LoadingBox.dismissLoadingDialog()

                    if (response.isSuccessful) {
                        battleData = response.body()?.data

                        /** set video **/

                        if(battleData!=null) {
                            setVoteData(battleData)
                        }

                    }
                }

                override fun onFailure(call: Call<BattleResponseData?>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    Log.e("##########", t.toString())
                }
            })
    }

    /**
     * Applies a server feed: it replaces this.feed, starts both videos and draws both avatars.
     * Both avatars use feed.shield and the same plus flag; only the images and genders differ.
     */
    private fun setData(
        feed: Feed
    ) {
        this.feed = feed
        setMediaSourceAndPlay(feed)
        setMediaSourceAndPlayTagged(feed)

        GeneralClass.shieldImage(
            this,
            feed.createdByimage?.thumbnail,
            binding.ivUser,
            feed.gender,
            binding.viewShield,
            feed.shield ?: 0,
            false,
            feed.grintafyPlus
        )

        GeneralClass.shieldImage(
            this,
            feed.acceptedByImage?.thumbnail,
            binding.ivUser2,
            feed.challengerGender,
            binding.viewShield2,
            feed.shield ?: 0,
            false,
            feed.grintafyPlus
        )


        // Framed avatar case: when the plus flag is set and the frame is not a basic one, the
        // plain avatar and shield are hidden and the frame layout draws the picture. In any other
        // case the plain avatar is shown.
        if(feed.grintafyPlus && !GeneralClass.checkForBasicFrames(feed.frame)){
            binding.frameLayout.visibility = View.VISIBLE
            binding.ivUser.visibility = View.GONE
            binding.viewShield.visibility = View.GONE
            // Deferred with post so it runs after the frame layout is laid out. createdByimage
            // must be non-null here because of !!. A tap on the framed picture forwards to ivUser,
            // which opens the score card.
            binding.frameLayout.post {
                GeneralClass.addSmallShieldAccordingToFrame(this,
                    feed.frame,
                    binding.frameLayout,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            binding.ivUser.performClick()
                        }
                    },
                    feed._id,
                    feed.createdByimage!!.thumbnail,
                    feed.gender
                    )
            }
        }else{
            binding.frameLayout.visibility = View.GONE
            binding.ivUser.visibility = View.VISIBLE
            binding.viewShield.visibility = View.VISIBLE
        }

        // Same frame rule for the challenged side. It uses acceptedByImage, which must be
        // non-null, and forwards taps to ivUser2.
        if(feed.grintafyPlus && !GeneralClass.checkForBasicFrames(feed.frame)){
            binding.frameLayout2.visibility = View.VISIBLE
            binding.ivUser2.visibility = View.GONE
            binding.viewShield2.visibility = View.GONE
            binding.frameLayout2.post {
                GeneralClass.addSmallShieldAccordingToFrame(this,
                    feed.frame,
                    binding.frameLayout2,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            binding.ivUser2.performClick()
                        }
                    },
                    feed._id,
                    feed.acceptedByImage!!.thumbnail,
                    feed.challengerGender
                )
            }
        }else{
            binding.frameLayout2.visibility = View.GONE
            binding.ivUser2.visibility = View.VISIBLE
            binding.viewShield2.visibility = View.VISIBLE
        }


    }


    private fun setToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    /**
     * Fills the vote labels and the comment list from a detail response, then redraws the bar and
     * timer. Creator-side numbers, challengerCoins, go to txtVote; challenged-side numbers,
     * receipientCoins, go to txtVote2. A null count is printed as "null".
     */
    private fun setVoteData(data: BattleData?) {
        if (data?.feed != null)
            setData(data.feed)
        binding.txtVote2.text =
            data?.receipientCoins.toString() + " " + getString(R.string.g_coins)
        binding.txtVote.text =
            data?.challengerCoins.toString() + " " + getString(R.string.g_coins)
        // A missing percentage shows "0%"; for example, receipientCoinsPercentage 62 shows "62%".
        if (data?.receipientCoinsPercentage != null) {
            binding.txtVotePercentage2.text = data.receipientCoinsPercentage.toString() + "%"
        } else {
            binding.txtVotePercentage2.text = "0%"
        }
        if (data?.challengeCoinsPercentage != null) {
            binding.txtVotePercentage.text = data.challengeCoinsPercentage.toString() + "%"
        } else {
            binding.txtVotePercentage.text = "0%"
        }

        // Builds a new adapter and layout manager on every response; a null comment list hides the
        // list instead.
        if (data?.comments != null) {
            commentList.clear()
            commentList.addAll(data.comments!!)
            binding.rvComment.visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(this)
            challengeCommentAdapter =
                ChallengeCommentAdapter(
                    this,
                    commentList
                )
            binding.rvComment.layoutManager = linearLayoutManager
            binding.rvComment.adapter = challengeCommentAdapter
        } else {
            binding.rvComment.visibility = View.GONE
        }


        setProgressBar()
    }

    /**
     * Draws the state chosen by feedType. "acceptChallenge" is live voting: a countdown plus a bar
     * where only the leading side is shown. "Result" is final: voting, gifting and commenting are
     * disabled and the winner's side is marked. Any other type leaves the views unchanged.
     */
    private fun setProgressBar() {
        if (battleData?.feed?.feedType == "acceptChallenge") {
            // The countdown lasts voteTime minus now, in milliseconds. A vote time already past
            // gives a negative duration.
            val countDownDate = GeneralClass.parseDate(battleData?.voteTime).time
            val currentTime = System.currentTimeMillis()
            startTimer(countDownDate - currentTime)
            // Both bars use the total coin count as their maximum, so the progress is that side's
            // share of the total. For example, 30 and 10 coins give max 40.
            val sum = battleData?.challengerCoins?.plus(battleData?.receipientCoins.orZero())
            binding.loading.max = sum.orZero()
            binding.loadingTagged.max = sum.orZero()

            // No votes yet: the tagged bar is hidden and the main bar shows the neutral result
            // drawable with max 0.
            if (battleData?.challengerCoins == 0 && battleData?.receipientCoins == 0) {
                binding.loadingTagged.gone()
                binding.loading.max = 0
                binding.loading.progressDrawable =
                    AppCompatResources.getDrawable(this, R.drawable.background_seekbar_result)
                return
            }

            // Tie, for example 20 against 20: only the main bar is shown, full, with progress 40
            // of 40, in the neutral drawable.
            if (battleData?.challengerCoins == battleData?.receipientCoins) {
                binding.loadingTagged.gone()
                binding.loading.visible()
                binding.loading.progressDrawable =
                    AppCompatResources.getDrawable(this, R.drawable.background_seekbar_result)
                binding.loading.progress = sum.orZero()

            } else {
                // The leader's bar is shown in green with its own count. For example, 30 against
                // 10 shows the main bar at 30 of 40. When the challenged side leads, only the
                // tagged bar is shown.
                if (battleData?.challengerCoins.orZero() >
                    battleData?.receipientCoins.orZero()
                ) {
                    binding.loadingTagged.gone()
                    binding.loading.visible()

                    binding.loading.progressDrawable =
                        AppCompatResources.getDrawable(this, R.drawable.background_seekbar_green)
                    binding.loading.progress =
                        battleData?.challengerCoins.orZero()
                } else {
                    binding.loading.gone()
                    binding.loadingTagged.visible()

                    binding.loadingTagged.progressDrawable =
                        AppCompatResources.getDrawable(this, R.drawable.background_seekbar_green)
                    binding.loadingTagged.progress =
                        battleData?.receipientCoins.orZero()
                }

            }
        } else if (battleData?.feed?.feedType == "Result") {
            // Result state. Comment sending and focus are turned off and the vote and gift buttons
            // are hidden.
            binding.tvTimeVote.text = getString(R.string.ended)
            binding.tvVote.visibility = View.GONE
            binding.tvVoteChallenge.visibility = View.GONE
            binding.layoutGift.visibility = View.GONE
            binding.layoutUserGift.visibility = View.GONE
            binding.layoutUserGift.visibility = View.GONE
            binding.imgSend.isClickable = false
            binding.etComment.isFocusable = false

            // Same total as in the live branch; the winner's bar is drawn only when the winner
            // also has strictly more coins.
            val sum = battleData?.challengerCoins?.plus(battleData?.receipientCoins.orZero())
            binding.loading.max = sum.orZero()
            binding.loadingTagged.max = sum.orZero()

            // The winner is compared with the feed creator's id. Any other non-empty winner is
            // treated as the challenged side. An empty winner leaves the labels and bars
            // unchanged.
            if (!battleData?.winner.isNullOrEmpty()) {
                // Creator won: the creator's badge is shown, the percentages are hidden, and
                // txtVote gets the coin count with a second "winner" line.
                if (battleData?.winner.equals(feed?.createdById)) {
                    binding.creatorWinner.visibility = View.VISIBLE
                    binding.winnerTagged.visibility = View.GONE
                    binding.txtVotePercentage.visibility = View.GONE
                    binding.txtVotePercentage2.visibility = View.GONE

                    binding.txtVote.text =
                        "${battleData?.challengerCoins} ${getString(R.string.g_coins)}\n${getString(
                            R.string.winner
                        )}"

                    binding.tvVote.isClickable = false
                    binding.tvVoteChallenge.isClickable = false

                    if (battleData?.challengerCoins.orZero() >
                        battleData?.receipientCoins.orZero()
                    ) {
                        binding.loadingTagged.gone()
                        binding.loading.visible()

                        binding.loading.progressDrawable =
                            AppCompatResources.getDrawable(this, R.drawable.background_seekbar_green)
                        binding.loading.progress =
                            battleData?.challengerCoins.orZero()
                    }

                } else {
                    binding.creatorWinner.visibility = View.GONE
                    binding.winnerTagged.visibility = View.VISIBLE
                    binding.txtVotePercentage.visibility = View.GONE
                    binding.txtVotePercentage2.visibility = View.GONE
                    binding.txtVote2.text =
                        "${battleData?.receipientCoins} ${getString(R.string.g_coins)}\n${getString(
                            R.string.winner
                        )}"

                    binding.tvVote.isClickable = false
                    binding.tvVoteChallenge.isClickable = false

                    if (battleData?.receipientCoins.orZero() >
                        battleData?.challengerCoins.orZero()
                    ) {
                        binding.loading.gone()
                        binding.loadingTagged.visible()

                        binding.loadingTagged.progressDrawable =
                            AppCompatResources.getDrawable(this, R.drawable.background_seekbar_green)
                        binding.loadingTagged.progress = battleData?.receipientCoins.orZero()
                    }
                }

            }

        }

    }


    /**
     * Restarts the voting countdown for the given number of milliseconds, despite the parameter
     * name, ticking once per second. The old timer is cancelled first, so repeated refreshes do
     * not leave two timers writing the label.
     */
    private fun startTimer(noOfMinutes: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(noOfMinutes, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Splits the remaining time: 93,784,000 ms gives 93,784 s, which is 26 h, then 184
                // s left, then 3 min and 4 s; 26 h is 1 day and 2 h.
                var seconds = millisUntilFinished / 1000
                val hours = seconds / 3600 // Calculate hours


                seconds %= 3600 // Remaining seconds after calculating hours
                val minutes = seconds / 60 // Calculate minutes
                seconds %= 60 // Remaining seconds after calculating minutes

                // Days and the hours left within the day are derived from the total hours.
                val days = (hours / 24).toInt()
                val remainingHours = (hours % 24).toInt()

                // Under 7 days the label shows the parts without zero padding: the example gives
                // "1 days:2:3:4". With 0 days the full hour count is shown, for example "5:3:4".
                // At 7 days or more the label shows a fixed "7 days".
                if (days <= 6) {
                    val timeLeftMessage = if (days == 0) {
                        getString(R.string.Time_left_for_voting) + " " +
                                "$hours:$minutes:$seconds " + getString(R.string.hr_sets_)
                    } else {
                        "$days " + getString(R.string.days) + ":" +
                                "$remainingHours:$minutes:$seconds " + getString(R.string.hr_sets_)
                    }
                    binding.tvTimeVote.text = timeLeftMessage
                } else {
                    // The remaining time is not shown until it drops below 7 days.
                    binding.tvTimeVote.text = "7 " + getString(R.string.days)
                }

            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Votes for the creator (true) or the challenged user (false) on this feed. On a reply with
     * data, it stores the new coin totals, updates the labels and bar, plays the sound and flashes
     * the coin animation on the side that got the vote. A reply without data shows the server
     * message.
     */
    private fun apiVoteVideo(challengerVote: Boolean) {
        val params = HashMap<String, String>()
        params["challengerVote"] = challengerVote.toString()
        // Requires a loaded feed; a null feed or id throws here because of !!.
        params["feedId"] = feed?._id!!

        RestClient.getClient().voteChallenge(
            Prefs.with(this)
                .getString("AcessToken", ""),
            Prefs.with(this).getString(
                "appCheckToken",
                ""
            ),
            params
        ).enqueue(object : Callback<BattleResponseData?> {
            override fun onResponse(
                call: Call<BattleResponseData?>,
                response: Response<BattleResponseData?>
            ) {
                LoadingBox.dismissLoadingDialog()
                if (response.body()?.data != null) {
                    val data = response.body()?.data
                    // The new totals are written into battleData because setProgressBar reads them
                    // from there and not from this response.
                    battleData?.receipientCoins = data?.receipientCoins.orZero()
                    battleData?.challengerCoins = data?.challengerCoins.orZero()
                    binding.txtVote2.text =
                        data?.receipientCoins.toString() + " " + getString(R.string.g_coins)
                    binding.txtVote.text =
                        data?.challengerCoins.toString() + " " + getString(R.string.g_coins)

                    // The bar is redrawn with the new totals, and the countdown is restarted from
                    // voteTime.
                    setProgressBar()

                    soundPlayer.start()

                    if (challengerVote) {
                        playGif(binding.imgCoinAnimationOne)
                    } else {
                        playGif(binding.imgCoinAnimationTwo)
                    }

                } else {
                    binding.root.showSnack(response.body()?.message)
                }
            }

            override fun onFailure(call: Call<BattleResponseData?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * Shows the animated GIF on the given image view, then hides it by alpha after 500 ms. The
     * delay runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private fun playGif(imgCoinAnimation: ImageView) {
        imgCoinAnimation.alpha = 1f
        Glide.with(this).asGif()
            .load(R.raw.tap_to_vote)
            .into(imgCoinAnimation)
        lifecycleScope.launch {
            delay(500)
            imgCoinAnimation.alpha = 0f
        }
    }


    /**
     * Searches users matching the typed mention text. On success the results replace data, used
     * later for tagging, and are copied into the suggestion dropdown. An HTTP error goes to
     * validateResponse; a network failure shows a generic error.
     */
    private fun apiSearchForTagging(search: String) {
        val map = HashMap<String, String>()
        map["search"] = search

        RestClient.getClient().apiSearchForTagging(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<FollowListMainPojo?> {
            override fun onResponse(
                call: Call<FollowListMainPojo?>,
                response: Response<FollowListMainPojo?>
            ) {

                if (response.isSuccessful) {
                    data.clear()
                    // Requires a body on success, because of !!. data is replaced by the response
                    // list, which is cast to ArrayList.
                    data = response.body()!!.data as ArrayList<FollowListData>

                    updateSuggestionAdapter(response.body()!!.data)
                } else {
                    GeneralClass.validateResponse(this@ChallengeDetailActivity, response.errorBody(), binding.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<FollowListMainPojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Sets up mention and hashtag suggestions on the comment field with green link colours.
     * Suggestions need three typed characters, and errors are caught and printed.
     */
    private fun setAdapterSuggestions() {
        try {
            mentionAdapter = NewMentionAdapter(this, null)
            binding.etComment.mentions
            binding.etComment.threshold = 3
            binding.etComment.setMentionAdapter(mentionAdapter)
            binding.etComment.setHashtagEnabled(true)
            binding.etComment.setMentionEnabled(true)
            binding.etComment.hyperlinkColor = ContextCompat.getColor(this, R.color.green_42C55A)
            binding.etComment.mentionColor = ContextCompat.getColor(this, R.color.green_42C55A)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same setup as setAdapterSuggestions but with white link colours; running after it, it
     * replaces that adapter.
     */
    private fun setAdapterSuggestionsTag() {
        try {

            mentionAdapter = NewMentionAdapter(this, null)
            binding.etComment.mentions
            binding.etComment.threshold = 3
            binding.etComment.setMentionAdapter(mentionAdapter)
            binding.etComment.setHashtagEnabled(true)
            binding.etComment.setMentionEnabled(true)
            binding.etComment.hyperlinkColor = ContextCompat.getColor(this, R.color.white)
            binding.etComment.mentionColor = ContextCompat.getColor(this, R.color.white)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the dropdown from search results, copying each user's name, username, id and
     * thumbnail into Suggestions. The adapter must already exist, because of !!; the setup methods
     * called in init create it.
     */
    private fun updateSuggestionAdapter(suggestionList: List<FollowListData>) {
        mentionAdapter!!.clear()
        for (catId in suggestionList.indices) {
            val suggestions = Suggestions()
            suggestions.name = (suggestionList[catId].fullName)
            suggestions.userName = (suggestionList[catId].userName)
            suggestions.id = (suggestionList[catId]._id)
            suggestions.image = (suggestionList[catId].profilePicURL.thumbnail)
            mentionAdapter!!.add(suggestions)
        }

        mentionAdapter!!.notifyDataSetChanged()
    }

    fun getCurrentWord(editText: EditText): String? {
        var word = ""
        val spannable: Spannable = editText.text
        val selectionStart = editText.selectionStart
        // \w+ stops at the first character that is not a letter, digit or underscore, so "@a.b"
        // matches only "@a".
        val pattern: Pattern = Pattern.compile("@(\\w+)")
        val matcher: Matcher =
            pattern.matcher(spannable)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // The range is inclusive at both ends, so a cursor just before the @ or right after
            // the last letter still selects that mention.
            if (selectionStart in start..end) {
                word = spannable.subSequence(start, end).toString()
                break
            }
        }
        if (word.contains("@")) {
            word = word.replace("@", "")
        }

        return word
    }

    /**
     * Posts the comment field's trimmed text together with the users it mentions, encoded as JSON.
     * The list is refreshed from the reply, and the shared comment count goes up by one.
     */
    private fun apiPostComment(commentText: String) {
        val params = HashMap<String, String>()
        params["feedId"] = feed?._id!!
        // The text and the mentions are read before the field is cleared two lines down; after
        // that, both would be empty.
        params["comment"] = binding.etComment.text.toString().trim()

        val newArray = (getMentionObjects(binding.etComment.text.toString().trim()))

        params["tagedUsers"] = Gson().toJson(newArray)


        // The field is cleared as soon as the request is sent, so a failed post does not put the
        // text back.
        binding.etComment.setText("")
        RestClient.getClient().apiPostChallengeComment(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<BattleResponseData?> {
            override fun onResponse(
                call: Call<BattleResponseData?>,
                response: Response<BattleResponseData?>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.data?.comments != null) {
                        commentList.clear()
                        commentList.addAll(response.body()?.data!!.comments!!)
                        binding.rvComment.visible()
                        // The adapter is created only if none is attached yet; otherwise the
                        // existing one, which holds the same commentList, is notified.
                        if (binding.rvComment.adapter == null) {
                            challengeCommentAdapter = ChallengeCommentAdapter(this@ChallengeDetailActivity, commentList)
                            binding.rvComment.layoutManager = LinearLayoutManager(this@ChallengeDetailActivity)
                            binding.rvComment.adapter = challengeCommentAdapter
                        }
                        binding.rvComment.adapter?.notifyDataSetChanged()
                        onCommentAdded()
                    }
                } else {
                    GeneralClass.validateResponse(this@ChallengeDetailActivity, response.errorBody(), binding.root)
                }
            }

            override fun onFailure(call: Call<BattleResponseData?>, t: Throwable) {
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Builds the tagedUsers list: each user from the latest search whose username appears anywhere
     * in the text, as a substring, is added once with id and username. The result is empty if no
     * search has run.
     */
    private fun getMentionObjects(text: String): List<TagPojoBackend> {

        val newArray = ArrayList<TagPojoBackend>()

                for (item in data.indices) {
                    if (text.contains(data[item].userName)) {
                        newArray.add(
                            TagPojoBackend(
                                data[item]._id,
                                data[item].userName
                            )
                        )
                    }
                }

        return newArray
    }

    /**
     * Wires the send button, the comment-field tap, both avatars and both full-screen buttons.
     */
    private fun setClickEvents() {
        binding.imgSend.setOnClickListener { if (GeneralClass.checkIsGuest(this)) {
            // A blank or whitespace-only comment is ignored before the network check.
            if(binding.etComment.text.toString().trim().isEmpty()){
                return@setOnClickListener
            }
            if (CheckNetworkConnection.isOnline(this)) {
                apiPostComment(binding.etComment.text.toString().trim())
            } else {
                binding.root.showSnack(R.string.network_error)
            }

        } }

        // A tap on the comment field opens CommentNewFeedDialogFragment for this feed, with this
        // activity as its listener, so comments added there update the count through
        // onCommentAdded. Requires a non-null feed because of !!.
        binding.etComment.setOnClickListener {
            if (GeneralClass.checkIsGuest(this)) {
                val args = Bundle()
                args.putString("feedId", feed!!._id)
                var f = CommentNewFeedDialogFragment()
                f.arguments = args
                f.setCommentListener(this)
                f.show(supportFragmentManager, "")
            }
        }

        // Opens the creator's score card with check "3" and a slide transition; ivUser2 does the
        // same for the first challenged user.
        binding.ivUser.setOnClickListener {
            val intent = Intent(this, ScoreCardActivity::class.java)
                .putExtra(
                    "id",
                    feed?.createdById,
                )
                .putExtra("check", "3")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        binding.ivUser2.setOnClickListener {
            val intent = Intent(this, ScoreCardActivity::class.java)
                .putExtra("id", feed?.challengeUser?.firstOrNull())
                .putExtra("check", "3")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

        }

        // Opens the creator's first video in PlayerActivity as a one-item playlist with an empty
        // title; ivExpandTagged does the same for the first accepted video.
        binding.ivExpand.setOnClickListener {
            val taggedMediaItem =
                MediaItem.Builder().setUri(Uri.parse(feed?.activityImage?.firstOrNull()?.original))
                    .setMediaMetadata(MediaMetadata.Builder().setTitle("").build()).build()

            val intent = Intent(this, PlayerActivity::class.java)
            IntentUtil.addToIntent(listOf(taggedMediaItem), intent)

            startActivity(intent)
        }

        binding.ivExpandTagged.setOnClickListener {
            val taggedMediaItem =
                MediaItem.Builder().setUri(Uri.parse(feed?.acceptedVideo?.firstOrNull()?.original))
                    .setMediaMetadata(MediaMetadata.Builder().setTitle("").build()).build()

            val intent = Intent(this, PlayerActivity::class.java)
            IntentUtil.addToIntent(listOf(taggedMediaItem), intent)

            startActivity(intent)
        }

    }

    /**
     * Loads the gift options into giftData, then, when still online, requests the coin balance.
     * apiUserCoin runs only after a successful gift response.
     */
    private fun apiGetList() {

        RestClient.getClient().getGiftList(
            Prefs.with(this).getString(
                "AcessToken",
                ""
            ),
            Prefs.with(this).getString(
                "appCheckToken",
                ""
            )
        ).enqueue(object : Callback<CoinsListResponse?> {
            override fun onResponse(
                call: Call<CoinsListResponse?>,
                response: Response<CoinsListResponse?>
            ) {
                LoadingBox.dismissLoadingDialog()
                if (response.isSuccessful) {
                    giftData.clear()
                    // The list is cleared first, so a reply with no data leaves an empty gift list
                    // and not an old one.
                    if (response.body()?.data != null) giftData.addAll(response.body()?.data!!)
                    if (CheckNetworkConnection.isOnline(this@ChallengeDetailActivity)) apiUserCoin() else binding.root.showSnack(
                        R.string.network_error
                    )
                }
            }

            override fun onFailure(call: Call<CoinsListResponse?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }


    /**
     * Loads the coin balance into coins, shows it formatted and stores the raw value in Prefs
     * under "coins". A reply with no data passes through orZero before it is shown.
     */
    private fun apiUserCoin() {

        RestClient.getClient().getUserCoinsData(
            Prefs.with(this).getString(
                "AcessToken",
                ""
            ),
            Prefs.with(this).getString(
                "appCheckToken",
                ""
            )
        ).enqueue(object : Callback<ApiResponse<UserCoin>> {
            override fun onResponse(
                call: Call<ApiResponse<UserCoin>>,
                response: Response<ApiResponse<UserCoin>>
            ) {

                if (response.isSuccessful) {
                    coins = response.body()?.data?.coins?.toInt().orZero()
                    binding.tvEarnedCoins.text = coins.formatNumberWithCustomCommas().toString()
                    Prefs.with(this@ChallengeDetailActivity)
                        .save("coins", response.body()?.data?.coins)


                }
            }

            override fun onFailure(call: Call<ApiResponse<UserCoin>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * Keeps the feed's comment count in step after a successful post or a comment from the dialog.
     */
    override fun onCommentAdded() {
        feed?.comments = feed?.comments.orZero() + 1
    }

    override fun onReplytDeleted() {

    }

    /**
     * Subtracts the deleted count from the feed's comments. It does nothing when the count is
     * already 0; for example, 5 comments with 2 deleted leaves 3.
     */
    override fun onCommentDeleted(noOfCommentsDeleted: Int) {
        if (feed != null && feed?.comments == 0) return
        feed?.comments = feed?.comments.orZero() - noOfCommentsDeleted
    }

    override fun onCommentLike(noOfCommentsDeleted: Int) {

    }

    /**
     * Shows a dialog that cannot be dismissed by tapping outside, asking the user to recharge the
     * wallet; OK only closes it.
     */
    private fun setDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(R.string.please_recharge_your_wallet).setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * After the screen starts finishing, sends a local "feed_visibility_broadcast" with this
     * feed's id and type "home_feeds". Leaving through the toolbar's back arrow calls finish, so
     * it sends this too.
     */
    override fun finish() {
        super.finish()
        val intent = Intent("feed_visibility_broadcast")
        intent.putExtra("feed_id", feed?._id)
        intent.putExtra("type", "home_feeds")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
