/*
 * Binds one advertisement video item to a list cell and drives a player that the caller supplies.
 * Each bind looks up the cell's views, sets up taps and the countdown label, and resets the
 * layout. If the item has challenge artwork, it fades out an animated logo before it reveals the
 * video frame; otherwise the frame shows at once. When the item is flagged, the player is attached
 * and fed a cached HTTP source. Player state callbacks then switch between the thumbnail, the
 * loader and the play icon, and they start or stop a once-per-second remaining-time countdown kept
 * in the handler and runnable fields.
 */
package com.rennotec.viewHolder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.format.DateUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.interfaces.OnTapListener
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.VideoCacheSingleton

/**
 * The player is created outside this holder: initPlayer registers the holder as its listener, and
 * releasePlayer releases it, after which that instance cannot be prepared again.
 */
class VideoTypeViewHolder(
        private var context: Context?, itemView: View, var player: ExoPlayer?, val feedType: String?,
        val onTapListener: OnTapListener?
) : RecyclerView.ViewHolder(itemView!!), View.OnClickListener, Player.Listener {
    /**
     * Child views are looked up from this root on every bind instead of once in the constructor,
     * so updateView must run before any method that touches them.
     */
    private var root: View = itemView
    private var ivLogo: ImageView? = null
    private var ivBackground: ImageView? = null
    private var layoutLogo: RelativeLayout? = null
    private var flParent: FrameLayout? = null
    private var ivPlay: ImageView? = null
    private var imgExpand: ImageView? = null
    private var lytPlaceHolder: FrameLayout? = null
    private var lytClickable: FrameLayout? = null
    private var tvTime: TextView? = null
    private var simpleExoPlayerView: PlayerView? = null
    private var ivPlaceHolder: ImageView? = null
    private var loader: ImageView? = null
    /**
     * The handler and runnable are non-null only while a countdown is scheduled; stopHandlerTask
     * clears both.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var mediaData: AdvertisementMedia? = null

    fun updateView(mediaData: AdvertisementMedia) {
        lytClickable = root.findViewById(R.id.lytClickable)
        flParent = root.findViewById(R.id.flParent)
        ivBackground = root.findViewById(R.id.ivBackground)
        ivLogo = root.findViewById(R.id.ivLogo)
        layoutLogo = root.findViewById(R.id.layoutLogo)
        ivPlay = root.findViewById(R.id.imgPlay)
        imgExpand = root.findViewById(R.id.imgExpand)
        simpleExoPlayerView = root.findViewById(R.id.playerView)
        simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        loader = root.findViewById(R.id.loader)
        ivPlaceHolder = root.findViewById(R.id.ivPlaceHolder)
        lytPlaceHolder = root.findViewById(R.id.lytPlaceHolder)
        tvTime = root.findViewById(R.id.tvTime)
        // Setting a listener, even an empty one, marks the layout as clickable.
        lytClickable?.setOnClickListener { view -> }
        // Taps are handled through the gesture detector: single tap toggles playback, double tap goes to the listener
        lytClickable?.setOnTouchListener(object : View.OnTouchListener {
            // A new detector is built on each bind and reuses the tap listener class defined in
            // ImageTypeViewHolder.
            var gestureDetector = GestureDetector(context, ImageTypeViewHolder.TapGestureListener(object : OnTapListener {
                override fun onSingleTap() {
                    onMediaViewClick(mediaData)
                }

                override fun onDoubleTap() {
                    onTapListener?.onDoubleTap()
                }
            }))

            // Events the detector does not consume return false and pass on to other handlers.
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return gestureDetector.onTouchEvent(event)
            }

        })
        // In left-to-right mode the countdown sits in the parent's top end corner; otherwise it
        // sits in the top start corner.
        if (GeneralClass.isLTRMode(context)) {
            val lParams = tvTime?.layoutParams as RelativeLayout.LayoutParams
            lParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            lParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            tvTime?.layoutParams = lParams
        } else {
            val lParams = tvTime?.layoutParams as RelativeLayout.LayoutParams
            lParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            lParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            tvTime?.layoutParams = lParams
        }
        this.mediaData = mediaData
        // Resetting before branching clears the placeholder, loader and timer text left over from
        // whichever item this recycled holder showed last.
        setDefaultLayoutStructure()
        // The intro runs only when both challenge images exist: the video frame stays hidden
        // behind the background and an animated GIF logo.
        if (mediaData.challengeThumbnail != null && mediaData.challengeBackground != null) {
            layoutLogo?.visibility = View.VISIBLE
            flParent?.visibility = View.GONE
            if (context != null) {
                Glide.with(context!!)
                        .load(mediaData.challengeBackground)
                        .apply(RequestOptions().placeholder(R.drawable.image_background)).into(ivBackground!!)
            }
            if (context != null) {
                Glide.with(context!!)
                        .asGif()
                        .load(mediaData.challengeThumbnail)
                        .into(ivLogo!!)
            }
            // The logo fades from fully visible to transparent over 1.3 s, and only then is the
            // player attached, so the video never starts beneath the intro.
            ivLogo?.alpha = 1f
            ivLogo?.animate()
                    ?.alpha(0f)
                    ?.setDuration(1300)
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            layoutLogo?.visibility = View.GONE
                            flParent?.visibility = View.VISIBLE
                            // Items without assignPlayerToView show the frame but never get the
                            // player or a source.
                            if (mediaData.assignPlayerToView) {
                                initPlayer(mediaData)
                                setMediaSourceAndPlay(mediaData)
                            }
                        }
                    })
        } else {
            layoutLogo?.visibility = View.GONE
            flParent?.visibility = View.VISIBLE
            if (mediaData.assignPlayerToView) {
                initPlayer(mediaData)
                setMediaSourceAndPlay(mediaData)
            }
        }
        // In any named feed, vertical items fill the frame by cropping, both thumbnail and video;
        // other items fit inside it. The countdown label is hidden in every such feed.
        if (GeneralClass.isValidString(feedType)) {
            if (GeneralClass.isValidString(mediaData.type)
                    && mediaData.type == "vertical") {
                ivPlaceHolder?.scaleType = ImageView.ScaleType.CENTER_CROP
                simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                ivPlaceHolder?.scaleType = ImageView.ScaleType.FIT_CENTER
                simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            tvTime?.visibility = View.GONE
        }
        // The thumbnail placeholder drawable is chosen to match dark or light mode.
        if (ivPlaceHolder != null && context != null) {
            if (GeneralClass.isDarkMode(context!!)) {
                Glide.with(context!!)
                        .load(mediaData.getThumbnail())
                        .apply(RequestOptions().placeholder(R.drawable.image_placeholder_dark)).into(ivPlaceHolder!!)
            } else {
                Glide.with(context!!)
                        .load(mediaData.getThumbnail())
                        .apply(RequestOptions().placeholder(R.drawable.image_background)).into(ivPlaceHolder!!)
            }
        }
    }

    /**
     * An idle player has no prepared media, for example before the first prepare or after an
     * error, so it gets a fresh source; otherwise the tap flips between play and pause.
     */
    internal fun onMediaViewClick(mediaData: AdvertisementMedia) {
        if (player != null && player?.playbackState == Player.STATE_IDLE) {
            setMediaSourceAndPlay(mediaData);
        } else {
            togglePlayPause()
        }
    }

    override fun onClick(v: View?) {}
    /**
     * Called on every bind and whenever the player turns idle; it also resets the label to
     * "00:00".
     */
    fun setDefaultLayoutStructure() {
        lytPlaceHolder?.visibility = View.GONE
        ivPlaceHolder?.visibility = View.GONE
        loader?.visibility = View.GONE
        simpleExoPlayerView?.visibility = View.VISIBLE
        tvTime!!.text = "00:00"
    }

    /**
     * This checks playWhenReady rather than actual playback, so a buffering player that is meant
     * to play counts as playing and gets paused.
     */
    private fun togglePlayPause() {
        if (player?.playWhenReady!!) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    /**
     * The view is detached first so that it rebinds cleanly. Removing the listener before adding
     * it keeps this holder from being registered twice when it is rebound. Any exception is
     * printed and swallowed, which can leave the player partly configured.
     */
    fun initPlayer(mediaData: AdvertisementMedia) {
        try {
            simpleExoPlayerView?.player = null
            player?.removeListener(this)
            player?.addListener(this)
            // Challenge acceptance and result feeds play once; every other feed loops.
            if (feedType == "acceptChallenge" || feedType == "Result") {
                player?.repeatMode = Player.REPEAT_MODE_OFF
            } else {
                player?.repeatMode = Player.REPEAT_MODE_ALL
            }
            // The built-in controller is hidden because taps come through the gesture detector.
            simpleExoPlayerView?.useController = false
            simpleExoPlayerView?.player = player
            simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            if (GeneralClass.isValidString(feedType)) {
                if (GeneralClass.isValidString(mediaData.type)
                        && mediaData.type == "vertical") {
                    simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                } else {
                    simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Builds an HTTP source behind the shared video cache. FLAG_IGNORE_CACHE_ON_ERROR sends reads
     * straight to the network when the cache fails. The method only prepares the player: playback
     * starts when playWhenReady is true, which playVideo sets.
     */
    private fun setMediaSourceAndPlay(mediaData: AdvertisementMedia) {
        val upstreamDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context!!, "Grintafy"))
        val dataSourceFactory = CacheDataSource.Factory()
                .setCache(VideoCacheSingleton.getInstance(context!!))
                .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(mediaData.getOriginal()))
                .setTag(absoluteAdapterPosition).build()

        val source: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
        player?.prepare(source)
    }

    /**
     * The countdown is stopped first so that no pending tick reads a released player.
     */
    fun releasePlayer() {
        stopHandlerTask()
        player?.release()
    }

    private fun resetVideoPlayer() {
        // Result feeds keep their current position, while other feeds rewind to the start before
        // pausing.
        if (feedType != "Result") {
            player?.seekTo(0)
        }
        pauseVideo()
    }

    /**
     * Setting playWhenReady starts playback, or defers it until buffering ends; the countdown
     * starts at once.
     */
    fun playVideo() {
        player?.playWhenReady = true
        simpleExoPlayerView?.visibility = View.VISIBLE
        lytPlaceHolder?.visibility = View.GONE
        setPlaybackTime()
    }

    /**
     * Each call flips the given layout between gone and visible with a one-second fade that
     * targets only that layout inside the parent frame.
     */
    fun goneView(lytPlaceHolder: FrameLayout?) {
        val transition: Transition = Fade()
        transition.duration = 1000
        transition.addTarget(lytPlaceHolder!!)
        TransitionManager.beginDelayedTransition(root.findViewById(R.id.flParent), transition)
        lytPlaceHolder.visibility = if (lytPlaceHolder.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    fun pauseVideo() {
        // The thumbnail is hidden only when a frame has been rendered, meaning the player is not
        // buffering and the position is past zero; otherwise it stays as it was.
        if (player?.playbackState != Player.STATE_BUFFERING && player?.currentPosition != 0L) {
            ivPlaceHolder?.visibility = View.GONE
        }
        player?.playWhenReady = false
        loader?.visibility = View.GONE
        // The placeholder layer and play icon cover the video while it is paused, and the
        // countdown stops.
        lytPlaceHolder?.visibility = View.VISIBLE
        ivPlay?.visibility = View.VISIBLE
        stopHandlerTask()
    }

    // Shows the remaining playback time, refreshed every second
    private fun setPlaybackTime() {
        // Handler() binds to the calling thread's looper, so ticks run on the thread that started
        // the countdown.
        handler = Handler()
        runnable = Runnable {
            val totalDuration: Long = player?.duration!!
            val currentDuration: Long = player?.currentPosition!!
            // For example, a duration of 65,000 ms at position 20,400 ms leaves 44,600 ms, which
            // shows as "00:44". Once the remaining time is zero or less, the runnable stops
            // rescheduling itself.
            val time = totalDuration - currentDuration
            if (time > 0) {
                tvTime?.text = DateUtils.formatElapsedTime(time / 1000)
                handler?.postDelayed(runnable!!, DateUtils.SECOND_IN_MILLIS)
            }
        }
        // A zero delay makes the label update immediately rather than one second later.
        runnable?.let { handler?.postDelayed(it, 0) }
    }

    /**
     * Calling this with no countdown scheduled only clears the fields, and a later setPlaybackTime
     * then starts from scratch.
     */
    private fun stopHandlerTask() {
        if (handler != null) {
            handler?.removeCallbacks(runnable!!)
        }
        handler = null
        runnable = null
    }

    /**
     * Does nothing when the placeholder layout was not found. Showing the loader hides the play
     * icon and plays the animated loader over the video; hiding it removes the whole placeholder
     * layer.
     */
    private fun toggleLoader(show: Boolean) {
        if (lytPlaceHolder != null) {
            if (show) {
                simpleExoPlayerView?.visibility = View.VISIBLE
                ivPlay?.visibility = View.GONE
                lytPlaceHolder?.visibility = View.VISIBLE
                loader?.visibility = View.VISIBLE
                if (context != null) {
                    if (GeneralClass.isDarkMode(context!!)) {
                        Glide.with(context!!)
                                .load(R.raw.loader_two)
                                .into(loader!!)
                    } else {
                        Glide.with(context!!)
                                .load(R.raw.loader_two)
                                .into(loader!!)
                    }
                }
            } else {
                lytPlaceHolder?.visibility = View.GONE
                simpleExoPlayerView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ready hides the thumbnail and play icon, and while playing it hides the loader and resumes
     * the countdown. Buffering while playing shows the loader and stops the countdown. Ended only
     * resets the label, and a looping player never reaches that state. Idle stops the countdown
     * and resets the layout, so the next tap prepares again.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                ivPlaceHolder?.visibility = View.GONE
                ivPlay?.visibility = View.GONE
                if (playWhenReady) {
                    toggleLoader(false)
                    setPlaybackTime()
                }
            }
            Player.STATE_BUFFERING -> {
                if (playWhenReady) {
                    toggleLoader(true)
                    stopHandlerTask()
                }
            }
            Player.STATE_ENDED -> {
                tvTime?.text = "00:00"
            }
            Player.STATE_IDLE -> {
                stopHandlerTask()
                setDefaultLayoutStructure()
            }
        }
    }

    /**
     * The loading flag is only printed and drives no UI.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        print(isLoading)
    }
}
