/*
 * Plays one advertisement video inside a fragment. Until the user taps the clickable layout, it
 * shows a thumbnail placeholder with a play icon. The first tap builds an ExoPlayer from the
 * media's original URI, and later taps toggle between play and pause. Player state callbacks
 * switch between a loading animation, the player view and a remaining-time label that a Handler
 * loop refreshes. The player, handler and runnable are shared fields; releasePlayer and
 * stopHandlerTask set them back to null, so a tap after onPause builds a fresh player. The
 * advertisement data must be in the arguments before the first tap.
 */
package com.rennotec.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Log

class AdvertisementVideoFragment : Fragment(), Player.Listener {

    /**
     * Read from the "advertisementData" argument in getBundleData; its thumbnail feeds the
     * placeholder image and its original URI feeds the player.
     */
    private var mediaData: AdvertisementMedia? = null
    private var lytClickable: FrameLayout? = null
    private var lytPlaceHolder: FrameLayout? = null
    private var ivPlay: ImageView? = null
    private var loader: ImageView? = null
    private var tvTime: TextView? = null
    private var ivPlaceHolder: ImageView? = null
    private var simpleExoPlayerView: PlayerView? = null
    /**
     * Null until the first tap and set back to null by releasePlayer; the click listener uses this
     * to choose between building a player and toggling it.
     */
    private var player: ExoPlayer? = null
    private lateinit var root: View
    /**
     * The handler and runnable exist only while the remaining-time loop runs; stopHandlerTask
     * clears both.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_advertisement_video, container, false)
        initViews()
        return root
    }

    private fun initViews() {
        lytClickable = root.findViewById(R.id.lytClickable)
        ivPlay = root.findViewById(R.id.imgPlay)
        simpleExoPlayerView = root.findViewById(R.id.playerView)
        simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        loader = root.findViewById(R.id.loader)
        ivPlaceHolder = root.findViewById(R.id.ivPlaceHolder)
        lytPlaceHolder = root.findViewById(R.id.lytPlaceHolder)
        tvTime = root.findViewById(R.id.tvTime)

        // The time label is pinned to the top end corner in left-to-right mode and to the top
        // start corner otherwise; the cast requires tvTime to sit inside a RelativeLayout.
        if (GeneralClass.isLTRMode(context)) {
            val layoutParams = tvTime?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            tvTime?.layoutParams = layoutParams
        } else {
            val layoutParams = tvTime?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            tvTime?.layoutParams = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener can be set before the data is read because it only reads mediaData on a
        // tap, and getBundleData has run by then.
        setClickEvents()
        getBundleData()
        setData()
    }

    private fun setData() {
        setDefaultLayoutStructure()
        ivPlaceHolder?.let {
            Glide.with(requireContext()).load(mediaData?.thumbnail).apply(RequestOptions().placeholder(R.drawable.image_background)).into(it)
        }
    }

    private fun getBundleData() {
        // Without the key, mediaData stays null and the thumbnail load gets a null model.
        if (arguments != null && requireArguments().containsKey("advertisementData")) {
            mediaData = requireArguments().getSerializable("advertisementData") as AdvertisementMedia?
        }
    }

    private fun setClickEvents() {
        lytClickable?.setOnClickListener {
            if (player == null) {
                initPlayer(mediaData!!)
            } else {
                togglePlayPause()
            }
        }
    }

    fun setDefaultLayoutStructure() {
        // Skipped when the fragment is not attached, so calls from onPause or the failure path
        // leave detached views alone.
        if (!isAdded) {
            return
        }
        lytPlaceHolder?.visibility = View.VISIBLE
        ivPlay?.visibility = View.VISIBLE
        ivPlaceHolder?.visibility = View.VISIBLE
        loader?.visibility = View.GONE
        simpleExoPlayerView?.visibility = View.GONE
        tvTime?.text = "00:00"
    }

    private fun togglePlayPause() {
        // playWhenReady serves as the playing flag, so a playing player pauses and a paused or
        // ended one resumes; this needs a non-null player, which the click listener checks.
        if (player!!.playWhenReady) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    fun initPlayer(mediaData: AdvertisementMedia) {
        try {
            val mediaItem = MediaItem.fromUri(Uri.parse(mediaData.original))
            val dataSourceFactory = DefaultDataSource.Factory(requireContext())
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
            val trackSelector = DefaultTrackSelector(requireContext())
            // Caps the chosen video track at standard definition.
            trackSelector.parameters = trackSelector.buildUponParameters().setMaxVideoSizeSd().build()
            val loadControl: LoadControl = DefaultLoadControl()
            player = ExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
            player?.addListener(this)
            simpleExoPlayerView?.useController = false
            simpleExoPlayerView?.player = player
            // Playback starts once preparation finishes; the player view only appears when
            // onPlayerStateChanged sees STATE_READY and calls toggleLoader(false).
            player?.playWhenReady = true
            // Switches from the FIT mode set in initViews to FILL, which stretches the video to
            // the view's bounds.
            simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            player?.prepare(mediaSource)
        } catch (e: Exception) {
            Log.d("initPlayer failed====", "" + e)
            releasePlayer()
            setDefaultLayoutStructure()
            context?.let { Toast.makeText(it, "Unable to play video", Toast.LENGTH_SHORT).show() }
        }
    }


    fun releasePlayer() {
        if (!isAdded) {
            return
        }
        // Stops the time loop first so no pending tick reads from a released player.
        stopHandlerTask()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    private fun resetVideoPlayer() {
        if (player != null) {
            // Rewinds to the start and then pauses, so the next tap replays from the beginning
            // with the same player.
            player!!.seekTo(0)
        }
        pauseVideo()
    }

    fun playVideo() {
        if (player != null) {
            player!!.playWhenReady = true
        }
        simpleExoPlayerView?.visibility = View.VISIBLE
        lytPlaceHolder?.visibility = View.GONE
        // Starts the remaining-time loop; pauseVideo stops it again.
        setPlaybackTime()
    }

    fun pauseVideo() {
        if (player != null) {
            player!!.playWhenReady = false
        }
        loader?.visibility = View.GONE
        // Unlike setDefaultLayoutStructure, this hides the thumbnail and leaves the player view's
        // visibility as it is.
        ivPlaceHolder?.visibility = View.GONE
        lytPlaceHolder?.visibility = View.VISIBLE
        ivPlay?.visibility = View.VISIBLE
        stopHandlerTask()
    }

    // Shows the remaining playback time, refreshed every second
    private fun setPlaybackTime() {
        handler = Handler()
        runnable = Runnable {
            val totalPlaybackDuration: Long = player!!.duration
            val playbackCurrentPosition: Long = player!!.currentPosition
            // For example, a duration of 95000 ms and a position of 30000 ms leave 65000 ms, which
            // becomes 65 seconds and shows as "01:05".
            val playbackLeft = totalPlaybackDuration - playbackCurrentPosition
            // The loop reschedules itself only while time remains; at zero or below it stops by
            // itself.
            if (playbackLeft > 0) {
                Log.d("Left milliseconds====", "" + playbackLeft)
                val playbackLeftString = DateUtils.formatElapsedTime(playbackLeft / 1000)
                Log.d("Left playback in mm:ss format ====", "" + playbackLeftString)
                tvTime?.text = playbackLeftString
                handler?.postDelayed(runnable!!, 1000)
            }
        }
        // The first tick runs at once, and each later tick runs one second after the previous one.
        handler?.postDelayed(runnable!!, 0)
    }

    private fun stopHandlerTask() {
        if (null != handler) {
            // Removes any pending tick before dropping both references.
            handler!!.removeCallbacks(runnable!!)
        }
        handler = null
        runnable = null
    }


    private fun toggleLoader(showLoader: Boolean) {
        // If lytPlaceHolder was never bound, nothing changes.
        if (lytPlaceHolder != null) {
            // While loading, the animated loader shows over the placeholder and the play icon and
            // player view are hidden.
            if (showLoader) {
                simpleExoPlayerView?.visibility = View.GONE
                ivPlay?.visibility = View.GONE
                lytPlaceHolder?.visibility = View.VISIBLE
                loader?.visibility = View.VISIBLE
                if (GeneralClass.isDarkMode(context)) {
                    Glide.with(requireContext()).load(R.raw.loader_two).into(loader!!)
                } else {
                    Glide.with(requireContext()).load(R.raw.loader_two).into(loader!!)
                }
            } else {
                lytPlaceHolder?.visibility = View.GONE
                simpleExoPlayerView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Buffering and ready are handled only when playWhenReady is true, so a paused player that
     * buffers keeps its paused layout.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                if (playWhenReady) {
                    toggleLoader(true)
                    stopHandlerTask()
                }
            }
            Player.STATE_READY -> {
                if (playWhenReady) {
                    toggleLoader(false)
                    setPlaybackTime()
                }
            }
            Player.STATE_ENDED -> {
                // At the end, the label is zeroed and the player is rewound and paused rather than
                // released, so it stays ready for a replay.
                tvTime?.text = "00:00"
                resetVideoPlayer()
            }
            else -> {}
        }
        Log.d("onPlayerStateChanged=== ", "" + playbackState)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        print(isLoading)
    }

    /**
     * The player is released on every pause, so on return the placeholder shows and a tap builds a
     * new player that starts from the beginning.
     */
    override fun onPause() {
        super.onPause()
        releasePlayer()
        setDefaultLayoutStructure()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releasePlayer returns early if the fragment is detached or the player is already null,
        // so calling it again here does no harm.
        releasePlayer()
    }
}
