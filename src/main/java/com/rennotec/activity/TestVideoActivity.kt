/*
 * Plays an HLS stream in a looping, control-less PlayerView, reading media through the cache from
 * VideoCacheSingleton, while a Glide-loaded image covers the view until playback starts. onCreate
 * builds the player in setPlayer before setMediaSourceAndPlay prepares it, because every later
 * step reaches the player through the nullable field. The imgPlay button is the only playback
 * control and flips playWhenReady through togglePlayPause. onStop/onStart pause and resume only
 * what was playing, and onDestroy releases the player.
 */
package com.rennotec.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.rennotec.R
import com.rennotec.databinding.ActivityTestVideoBinding
import com.rennotec.utils.VideoCacheSingleton

/**
 * Registered as the player's listener so it can hide the placeholder once the stream is ready.
 */
class TestVideoActivity : AppCompatActivity(), Player.EventListener {

    private val url =
        "https://media.example/media/HLS/sample/sample-master-playlist.m3u8"

    private var player: SimpleExoPlayer? = null
    private var simpleExoPlayerView: PlayerView? = null
    private lateinit var binding: ActivityTestVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setPlayer()
        setMediaSourceAndPlay()

        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.image_placeholder_dark)
        // The placeholder drawable shows while Glide loads; the loaded image is sized at 0.4 of
        // the full request as a thumbnail.
        Glide.with(this).load(url).thumbnail(0.4f).apply(requestOptions).into(binding.ivPlaceHolder)

        binding.imgPlay.setOnClickListener {
            togglePlayPause()
        }
    }

    private fun togglePlayPause() {
        // The player is created in onCreate before this listener is attached, so it is set
        // whenever a click arrives.
        val playing = player?.playWhenReady!!
        if (playing) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    fun playVideo() {
        player?.playWhenReady = true
        simpleExoPlayerView?.visibility = View.VISIBLE
        binding.ivPlaceHolder.visibility = View.GONE
        binding.imgPlay.visibility = View.GONE
    }


    fun pauseVideo() {
        // The placeholder is hidden only when not buffering and playback has moved past position
        // 0; otherwise its visibility is left unchanged, and this method never shows it.
        if (player?.playbackState != Player.STATE_BUFFERING) {
            if (player?.currentPosition != 0L) {
                binding.ivPlaceHolder.visibility = View.GONE
            }
        }
        player?.playWhenReady = false
        binding.imgPlay.visibility = View.VISIBLE
    }

    private fun setPlayer() {
        val trackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory()
        player = ExoPlayerFactory.newSimpleInstance(
            this,
            DefaultTrackSelector(this, trackSelectionFactory),
            DefaultLoadControl()
        )

        simpleExoPlayerView = binding.playerView

        player?.addListener(this)
        // With REPEAT_MODE_ALL the stream restarts from the beginning when it ends, so playback
        // loops until paused.
        player?.repeatMode = Player.REPEAT_MODE_ALL
        // Built-in controls are off, so imgPlay is the only way to pause or resume.
        simpleExoPlayerView?.useController = false
        simpleExoPlayerView?.player = player

        binding.ivPlaceHolder.scaleType = ImageView.ScaleType.CENTER_CROP
        // Zoom fills the view and crops the video, matching the CENTER_CROP placeholder
        // underneath.
        simpleExoPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

    }

    private fun setMediaSourceAndPlay() {
        val simpleCache = VideoCacheSingleton.getInstance(this)
        // Segments are served from the shared cache when present and fetched over HTTP on a miss.
        val cacheDataSourceFactory = CacheDataSourceFactory(
            simpleCache,
            DefaultHttpDataSourceFactory(
                Util.getUserAgent(this, Util.getUserAgent (
                    this,
                    "Grintafy"
                ))))
        val uri = Uri.parse(url)
        val mediaSource: MediaSource =
            HlsMediaSource.Factory(cacheDataSourceFactory).setTag(10).createMediaSource(uri)
        player?.prepare(mediaSource)
        player?.playWhenReady = true
    }


    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                // Once the first frames can render, the placeholder image gives way to the video.
                binding.ivPlaceHolder.visibility = View.GONE
            }
        }
    }

    /**
     * Records in onStop whether playback was active, so onStart resumes only a video that was
     * playing and leaves a user-paused one paused.
     */
    private var resumeOnStart = false

    override fun onStart() {
        super.onStart()
        if (resumeOnStart) {
            resumeOnStart = false
            player?.playWhenReady = true
        }
    }

    override fun onStop() {
        super.onStop()
        resumeOnStart = player?.playWhenReady == true
        if (resumeOnStart) {
            player?.playWhenReady = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoders and network resources; the player is not used after this
        // point.
        player?.release()
    }
}
