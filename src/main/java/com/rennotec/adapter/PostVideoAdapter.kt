/*
 * Binds a list of path strings into rows that each show a rounded, center-cropped Glide thumbnail,
 * and drives one ExoPlayer that plays a video from the same list. Each view holder's init copies
 * its player views into adapter-level fields and builds a fresh player, so those fields and the
 * player belong to the holder created most recently. Binding that holder prepares a cached
 * progressive source for its entry. The adapter listens to the player and switches the loader,
 * placeholder and play icon on each playback state. Taps toggle play and pause, while the cross
 * and trim views report the row position to the listener.
 */
package com.rennotec.adapter

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.format.DateUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemPostImageBinding
import com.rennotec.interfaces.OnTapListener
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Grintafy
import com.rennotec.utils.VideoCacheSingleton
import com.rennotec.viewHolder.ImageTypeViewHolder
import java.io.File

class PostVideoAdapter(
    val activity: Context,
    private val uploadedImageList: List<String>,
    val listener: OnItemClickListener,

    ) : RecyclerView.Adapter<PostVideoAdapter.PostViewHolder>(),
    Player.Listener {

    /**
     * Receives the adapter position of a row whose cross or trim view was clicked.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    private var mediaData: AdvertisementMedia? = null

    /**
     * Constructing a holder points the adapter's shared view fields at this row and replaces the
     * player, so the order in which holders are created decides which row plays.
     */
    inner class PostViewHolder(val binding: ItemPostImageBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.ivCross.setOnClickListener(this)
            binding.layoutTrim.setOnClickListener(this)
            lytClickable = binding.root.findViewById(R.id.lytClickable)
            ivPlay = binding.root.findViewById(R.id.imgPlay)
            simpleExoPlayerView = binding.root.findViewById(R.id.playerView)
            simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            loader = binding.root.findViewById(R.id.loader)
            ivPlaceHolder = binding.root.findViewById(R.id.ivPlaceHolder)
            lytPlaceHolder = binding.root.findViewById(R.id.lytPlaceHolder)
            tvTime = binding.root.findViewById(R.id.tvTime)
            // Runs after the fields above are set, so the new player attaches to this row's
            // PlayerView.
            initPlayer()
            // Only a single tap reaches onMediaViewClick; double taps are received but do nothing.
            lytClickable?.setOnTouchListener(object : View.OnTouchListener {
                var gestureDetector =
                    GestureDetector(
                        activity,
                        ImageTypeViewHolder.TapGestureListener(object : OnTapListener {
                            override fun onSingleTap() {
                                onMediaViewClick()
                            }

                            override fun onDoubleTap() {
                            }
                        })
                    )

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return gestureDetector.onTouchEvent(event)
                }
            })
        }

        /**
         * The cross and the trim layout report the same adapterPosition, so the listener cannot
         * tell which one was pressed.
         */
        override fun onClick(v: View) {
            if (v.id == R.id.ivCross) {
                listener.onItemClick(adapterPosition)
            }
            if (v.id == R.id.layoutTrim) {
                listener.onItemClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder(
            ItemPostImageBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {

        // The center crop fills the view first, then RoundedCorners(8) rounds the result by 8
        // pixels.
        val requestOption = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(8))

        Glide.with(activity).load(uploadedImageList[position])
            .apply(requestOption)
            .into(holder.binding.image)
        // Only the holder created last shows the player, which then plays this holder's own entry.
        if (holder.itemView.findViewById<PlayerView>(R.id.playerView) === simpleExoPlayerView) {
            // Stored so that a later tap which finds the player idle prepares this same entry
            // again.
            mediaPosition = position
            setMediaSourceAndPlay()
        }
    }

    override fun getItemCount(): Int {

        return uploadedImageList.size
    }


    private var lytClickable: FrameLayout? = null
    private var ivPlay: ImageView? = null
    /**
     * Views of the most recently created row, reassigned by each PostViewHolder init.
     */
    private var simpleExoPlayerView: PlayerView? = null
    /**
     * A single player shared by the whole adapter and replaced by initPlayer.
     */
    var player //video
            : ExoPlayer? = null
    private var loader: ImageView? = null
    /**
     * The handler and runnable drive the once-per-second countdown and are cleared together by
     * stopHandlerTask.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var ivPlaceHolder: ImageView? = null
    private var lytPlaceHolder: FrameLayout? = null
    private var tvTime: TextView? = null
    private var mediaPosition = 0

    fun initPlayer() {

        try {
            // Releasing first keeps only one player alive when another holder is created.
            player?.release()
            player = ExoPlayer.Builder(activity).build()
            simpleExoPlayerView?.player = null
            player?.addListener(this@PostVideoAdapter)
            // With a single prepared item, REPEAT_MODE_ALL makes playback loop.
            player?.repeatMode = Player.REPEAT_MODE_ALL
            simpleExoPlayerView?.useController = false
            simpleExoPlayerView?.player = player
            simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        } catch (e: Exception) {
            print(e)
        }
    }

    private fun setMediaSourceAndPlay() {
        // DefaultDataSource reads content URIs locally and uses the HTTP factory, with its user
        // agent, for network URIs. The cache factory wraps it and, through
        // FLAG_IGNORE_CACHE_ON_ERROR, reads straight from upstream when the cache fails.
        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(activity, DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(Grintafy.context, "Grintafy")))
        val cacheDataSourceFactory: DataSource.Factory = CacheDataSource.Factory()
            .setCache(VideoCacheSingleton.getInstance(Grintafy.context))
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // The entry at mediaPosition is read as a local file path and shared through the
        // FileProvider authority "<package>.provider". A file outside that provider's paths makes
        // getUriForFile throw.
        val pathFileloc = File(uploadedImageList.get(mediaPosition))
        val mediaContentUri: Uri = FileProvider.getUriForFile(
            activity,
            activity.packageName + ".provider", pathFileloc
        )

        val videoSource: MediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(mediaContentUri))
        // With playWhenReady true, playback starts once the state reaches READY, where
        // onPlayerStateChanged hides the loader and starts the countdown.
        player?.prepare(videoSource)
        player?.playWhenReady = true
    }

    fun releasePlayer() {
        // The countdown stops first so that its runnable does not read the player after release.
        stopHandlerTask()
        player?.release()
    }

    private fun resetVideoPlayer() {
        player?.seekTo(0L)
        pauseVideo()
    }

    fun playVideo() {
        player?.playWhenReady = true
        simpleExoPlayerView?.visibility = VISIBLE
        lytPlaceHolder?.visibility = GONE
        setPlaybackTime()
    }

    fun pauseVideo() {
        // The still placeholder is hidden only when the video is paused past position 0 and is not
        // buffering, so a video paused at its start keeps showing it.
        if (player?.playbackState != Player.STATE_BUFFERING) {
            if (player?.currentPosition != 0L) {
                ivPlaceHolder?.visibility = GONE
            }
        }
        player?.playWhenReady = false
        loader?.visibility = GONE
        lytPlaceHolder?.visibility = VISIBLE
        ivPlay?.visibility = VISIBLE
        stopHandlerTask()
    }


    /**
     * Shows the remaining time and posts itself again every 1000 ms while time remains. For
     * example, a duration of 90000 ms at position 25000 ms leaves 65000 ms, which is 65 seconds
     * and shows as 01:05. Once the remainder is 0 or below, including while the duration is still
     * unknown and negative, the runnable stops posting itself.
     */
    private fun setPlaybackTime() {
        handler = Handler()
        runnable = Runnable {
            val duration = player!!.duration
            val currentPosition = player!!.currentPosition
            val resttime = duration - currentPosition
            if (resttime > 0) {
                val `val` = DateUtils.formatElapsedTime(resttime / 1000)
                tvTime?.text = `val`
                handler?.postDelayed(runnable!!, 1000)
            }
        }
        handler?.postDelayed(runnable!!, 0)
    }

    /**
     * Removes the pending tick and clears both references, so the next setPlaybackTime builds a
     * fresh handler.
     */
    private fun stopHandlerTask() {
        handler?.removeCallbacks(runnable!!)
        handler = null
        runnable = null
    }

    /**
     * Passing true shows the loader animation over the placeholder and hides the play icon;
     * passing false hides the placeholder layer. Nothing changes until a holder has set
     * lytPlaceHolder.
     */
    private fun toggleLoader(apply: Boolean) {
        if (lytPlaceHolder != null) {
            if (apply) {
                simpleExoPlayerView?.visibility = VISIBLE
                ivPlay?.visibility = GONE
                lytPlaceHolder!!.visibility = VISIBLE
                loader?.visibility = VISIBLE
                if (GeneralClass.isDarkMode(activity)) {
                    Glide.with(activity).load(R.raw.loader_two).into(loader!!)
                } else {
                    Glide.with(activity).load(R.raw.loader_two).into(loader!!)
                }
            } else {
                lytPlaceHolder!!.visibility = GONE
                simpleExoPlayerView?.visibility = VISIBLE
            }
        }
    }

    /**
     * BUFFERING while the player intends to play shows the loader and freezes the countdown. ENDED
     * rewinds and pauses. IDLE restores the default layout. READY either resumes the countdown or
     * applies the pause layout.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                if (playWhenReady) {
                    toggleLoader(true)
                    stopHandlerTask()
                }
            }
            Player.STATE_ENDED -> {
                resetVideoPlayer()
            }
            Player.STATE_IDLE -> {
                stopHandlerTask()
                setDefaultLayoutStructure()
            }
            Player.STATE_READY -> {
                ivPlaceHolder?.visibility = GONE
                ivPlay?.visibility = GONE
                if (playWhenReady) {
                    toggleLoader(false)
                    setPlaybackTime()
                } else {
                    pauseVideo()
                }
            }
            else -> {
            }
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        print(isLoading)
    }


    /**
     * Used when the player goes idle: both placeholder layers come back and the loader is hidden.
     */
    fun setDefaultLayoutStructure() {
        lytPlaceHolder?.visibility = VISIBLE
        ivPlaceHolder?.visibility = VISIBLE
        loader?.visibility = GONE
        simpleExoPlayerView?.visibility = VISIBLE
    }

    /**
     * IDLE means no source is prepared, for example after an error or a stop, so the entry at
     * mediaPosition is prepared again; otherwise the tap flips between play and pause.
     */
    internal fun onMediaViewClick() {

        if (player?.playbackState == Player.STATE_IDLE) {
            setMediaSourceAndPlay()
        } else {
            togglePlayPause()
        }
    }

    /**
     * The choice follows playWhenReady, the intent to play, not whether frames are advancing, so a
     * buffering video counts as playing.
     */
    private fun togglePlayPause() {
        if (player!!.playWhenReady) {
            pauseVideo()
        } else {
            playVideo()
        }
    }
}
