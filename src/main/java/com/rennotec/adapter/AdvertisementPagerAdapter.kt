/*
 * Builds the pages of an advertisement pager: video entries get an inline ExoPlayer page, and
 * every other entry gets an image page that opens a full-screen viewer or a separate player screen
 * when tapped. All video pages share one set of view fields and one player. A tap points those
 * fields at the tapped page, then either creates the player or toggles it. Player state callbacks
 * then switch the views between thumbnail, loader and video. While the video plays, a Handler
 * posts the time remaining to the listener once a second.
 */
package com.rennotec.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.rennotec.R
import com.rennotec.exoplayer.PlayerActivity
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Log
import com.rennotec.custom.frescoimageviewer.ImageViewer
import java.io.IOException

/**
 * Acts as the ExoPlayer listener itself, so the player and media source created in initPlayer
 * report back to this instance.
 */
class AdvertisementPagerAdapter(
    private var advertisementMedia: ArrayList<AdvertisementMedia>,
    var context: Context,
    var autoplayVideo: Boolean
) : PagerAdapter(), ExtractorMediaSource.EventListener, Player.EventListener {

    /**
     * These view fields are shared across pages. Each video page that is instantiated
     * overwrites them, and a tap on a video page points them back at that page's views.
     */
    private var simpleExoPlayerView: PlayerView? = null
    /**
     * The one player for the whole adapter; a non-null value makes the next tap toggle playback
     * instead of creating a player, and only releasePlayer sets it back to null.
     */
    var player: SimpleExoPlayer? = null
    var ivPlay: ImageView? = null
    var ivPlaceHolder: ImageView? = null
    var lytPlaceHolder: FrameLayout? = null
    private var loader: ImageView? = null
    /**
     * handler and runnable are always set and cleared together, so the runnable!! in
     * stopHandlerTask is only evaluated while handler is non-null.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    private var playbackTimeChangeListener: OnPlaybackTimeChangeListener? = null

    fun setPlaybackTimeChangeListener(onPlaybackTimeChangeListener: OnPlaybackTimeChangeListener) {
        playbackTimeChangeListener = onPlaybackTimeChangeListener
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Only the exact type "video" gets the inline player; any other type, including unknown
        // ones, goes to the image layout.
        val layout: ViewGroup = if (advertisementMedia[position].mediaType == "video")
            initVideoLayout(inflater, container, advertisementMedia[position])
        else
            initImageLayout(inflater, container, advertisementMedia[position], position)
        container.addView(layout)
        // The returned layout is the page key, which isViewFromObject compares by identity.
        return layout
    }

    private fun initImageLayout(
        inflater: LayoutInflater,
        collection: ViewGroup,
        mediaData: AdvertisementMedia,
        position: Int
    ): ViewGroup {
        val layout = inflater.inflate(R.layout.layout_image_ad, collection, false) as ViewGroup

        val imageView: ImageView = layout.findViewById(R.id.imageView)
        val imgPlay: ImageView = layout.findViewById(R.id.imgPlay)
        // Non-image entries that reach here show their original URL with a play badge; image
        // entries show the smaller thumbnail.
        val imagePath: String = if (mediaData.mediaType != "image") {
            imgPlay.visibility = View.VISIBLE
            mediaData.original
        } else {
            imgPlay.visibility = View.GONE
            mediaData.thumbnail
        }
        Glide.with(context)
            .load(imagePath)
            .apply(RequestOptions().placeholder(R.drawable.image_background))
            .into(imageView)

        layout.setOnClickListener {
            val itemList: ArrayList<String> = ArrayList()
            try {
                // Reads the list at tap time rather than using mediaData, so the decision follows
                // the current list contents at this position.
                if (advertisementMedia[position].mediaType != "image") {
                    layout.context.startActivity(
                        Intent(layout.context, PlayerActivity::class.java)
                            .setData(Uri.parse(advertisementMedia[position].original))
                            .setAction("com.google.android.exoplayer.demo.action.VIEW")
                    )
                } else {
                    // The viewer only gets image entries, so the start index is the tapped item's
                    // place among images. For types [video, image, image] and position 2, index 1
                    // is added first, so startPosition becomes 1.
                    var startPosition = 0
                    for (i in 0 until advertisementMedia.size) {
                        if (advertisementMedia[i].mediaType == "image") {
                            if (i == position) startPosition = itemList.size
                            itemList.add(advertisementMedia[i].original)
                        }
                    }
                    ImageViewer.Builder(layout.context, itemList)
                        .setStartPosition(startPosition)
                        .hideStatusBar(false)
                        .allowZooming(true)
                        .allowSwipeToDismiss(true)
                        .show()
                }
            } catch (e: Exception) {
                // A failed launch only prints the stack trace and leaves the page as it is.
                e.printStackTrace()
            }
        }
        return layout
    }

    private fun initVideoLayout(
        inflater: LayoutInflater,
        collection: ViewGroup,
        mediaData: AdvertisementMedia
    ): ViewGroup {
        // Each video page overwrites the shared view fields here, so after several pages are built
        // they point at the last page instantiated.
        val layout = inflater.inflate(R.layout.layout_video_ad, collection, false) as ViewGroup
        val lytClickable: FrameLayout = layout.findViewById(R.id.lytClickable)
        ivPlay = layout.findViewById(R.id.imgPlay)
        simpleExoPlayerView = layout.findViewById(R.id.playerView)
        simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        loader = layout.findViewById(R.id.loader)
        ivPlaceHolder = layout.findViewById(R.id.ivPlaceHolder)
        lytPlaceHolder = layout.findViewById(R.id.lytPlaceHolder)

        // Puts the page in its idle look before the thumbnail loads: placeholder and play badge
        // shown, loader and player view hidden.
        setDefaultLayoutStructure()

        ivPlaceHolder?.let {
            Glide.with(context)
                .load(mediaData.thumbnail)
                .apply(RequestOptions().placeholder(R.drawable.image_background))
                .into(it)
        }
        // First tap creates the player, later taps toggle playback
        lytClickable.setOnClickListener {
            // Points the shared fields back at this page's views before the player touches them,
            // because another page may have overwritten them since this one was built.
            ivPlay = layout.findViewById(R.id.imgPlay)
            simpleExoPlayerView = layout.findViewById(R.id.playerView)
            loader = layout.findViewById(R.id.loader)
            ivPlaceHolder = layout.findViewById(R.id.ivPlaceHolder)
            lytPlaceHolder = layout.findViewById(R.id.lytPlaceHolder)
            if (player == null)
                initPlayer(mediaData)
            else
                togglePlayPause()
        }
        return layout
    }

    fun setDefaultLayoutStructure() {
        lytPlaceHolder?.visibility = View.VISIBLE
        ivPlay?.visibility = View.VISIBLE
        ivPlaceHolder?.visibility = View.VISIBLE
        loader?.visibility = View.GONE
        simpleExoPlayerView?.visibility = View.GONE
    }

    private fun togglePlayPause() {
        // Only reached when player is non-null, so the !! here cannot fail on a missing player.
        if (player?.playWhenReady!!) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    fun initPlayer(mediaData: AdvertisementMedia) {
        try {
            val videoUrl = mediaData.original
            val uri = Uri.parse(videoUrl)

            val videoTrackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(context, videoTrackSelectionFactory)

            val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer_video")
            val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
            val mediaSource: MediaSource =
                ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, this)

            player = ExoPlayerFactory.newSimpleInstance(
                context,
                trackSelector,
                DefaultLoadControl()
            )

            player?.addListener(this)

            simpleExoPlayerView?.useController = false
            simpleExoPlayerView?.player = player
            // Setting playWhenReady before prepare makes playback start as soon as the source is
            // ready. The views are then switched by onPlayerStateChanged through toggleLoader, not
            // by playVideo.
            player?.playWhenReady = true
            simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

            player?.prepare(mediaSource)
        } catch (e: Exception) {
            Log.d("initPlayer failed====", "" + e)
            releasePlayer()
            setDefaultLayoutStructure()
            Toast.makeText(context, "Unable to play video", Toast.LENGTH_SHORT).show()
        }
    }

    fun playVideo() {
        player?.playWhenReady = true
        simpleExoPlayerView?.visibility = View.VISIBLE
        lytPlaceHolder?.visibility = View.GONE
        // Restarts the countdown straight away instead of waiting for the next STATE_READY
        // callback.
        setPlaybackTime()
    }

    fun pauseVideo() {
        player?.playWhenReady = false
        loader?.visibility = View.GONE
        // Paused pages show the placeholder frame and play badge, but not the thumbnail image, so
        // the last video frame area stays uncovered.
        ivPlaceHolder?.visibility = View.GONE
        lytPlaceHolder?.visibility = View.VISIBLE
        ivPlay?.visibility = View.VISIBLE
        stopHandlerTask()
    }

    fun releasePlayer() {
        stopHandlerTask()
        player?.release()
        player = null
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the page only; the shared player is left running until releasePlayer is called.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return advertisementMedia.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun onLoadError(error: IOException) {
        print(error.message)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        print(isLoading)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // Buffering during playback swaps the video for the loader and freezes the
                // countdown until READY restarts it.
                if (playWhenReady) {
                    toggleLoader(true)
                    stopHandlerTask()
                }
            }
            Player.STATE_IDLE -> {
            }
            Player.STATE_READY -> {
                if (playWhenReady) {
                    toggleLoader(false)
                    setPlaybackTime()
                }
            }
            Player.STATE_ENDED -> {
                // Sends "00:00" itself, because the runnable stops posting once the remaining time
                // reaches zero.
                playbackTimeChangeListener?.onPlaybackChange("00:00")
                resetVideoPlayer()
            }
        }
        Log.d("onPlayerStateChanged=== ", "$playbackState")
    }

    private fun resetVideoPlayer() {
        // The player is kept and rewound rather than released, so the next tap resumes through
        // togglePlayPause from the start.
        player?.seekTo(0)
        pauseVideo()
    }

    private fun setPlaybackTime() {
        // Clears any running tick first so two runnables never post countdowns at the same time.
        if (runnable != null) stopHandlerTask()
        // Handler() binds to the calling thread's looper; callers here run on the main thread, so
        // the runnable can read the player safely.
        handler = Handler()
        runnable = Runnable {
            // Remaining time is duration minus position: with duration 95000 ms and position 30500
            // ms this gives 64500 ms. That becomes 64 s, which formats as "01:04".
            val currentDuration =
                player?.duration!! -
                        player?.currentPosition!!
            // A non-positive result ends the tick loop without reposting, and the references stay
            // set until stopHandlerTask clears them.
            if (currentDuration <= 0) {
                return@Runnable
            }
            Log.d("Left milliseconds====", "$currentDuration")
            val stringForTime: String =
                DateUtils.formatElapsedTime(currentDuration / 1000) // Convert milliseconds to mm:ss format
            Log.d("Left playback in mm:ss format ====", stringForTime)
            playbackTimeChangeListener?.onPlaybackChange(stringForTime)
            // Reposts itself every 1000 ms, so the listener gets a new value roughly once a
            // second.
            handler?.postDelayed(runnable!!, 1000)
        }
        handler?.postDelayed(runnable!!, 0)
    }

    private fun stopHandlerTask() {
        handler?.removeCallbacks(runnable!!)
        handler = null
        runnable = null
    }

    private fun toggleLoader(showAnim: Boolean) {
        // The whole toggle is skipped when no video page has set lytPlaceHolder yet.
        if (lytPlaceHolder != null)
            if (showAnim) {
                simpleExoPlayerView?.visibility = View.GONE
                ivPlay?.visibility = View.GONE
                lytPlaceHolder?.visibility = View.VISIBLE
                loader?.visibility = View.VISIBLE
                // Picks the loader animation that matches the current dark mode setting.
                if (GeneralClass.isDarkMode(context)) {
                    Glide.with(context)
                        .load(R.raw.loader1)
                        .into(loader!!)
                } else {
                    Glide.with(context)
                        .load(R.raw.loader_new)
                        .into(loader!!)
                }
            } else {
                lytPlaceHolder?.visibility = View.GONE
                simpleExoPlayerView?.visibility = View.VISIBLE
            }
    }
}
