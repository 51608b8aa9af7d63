/*
 * Plays a YouTube video whose id arrives as an intent extra. onCreate binds the layout, reads the
 * extras and then calls setData. setData ties the player view to this activity's lifecycle and
 * attaches a listener. Once the player is ready, the listener loads the video from the stored
 * position and starts playback. Each second tick updates that position, and it is saved and
 * restored with the instance state. The value held when onReady runs becomes the start offset.
 */
package com.rennotec.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.rennotec.R
import com.rennotec.databinding.ActivityYoutubePlayerBinding
import com.rennotec.utils.GeneralClass
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YoutubePlayerActivity : AppCompatActivity() {

    lateinit var binding: ActivityYoutubePlayerBinding
    /**
     * getStringExtra returns null when the extra is missing, so this can become null before
     * setData normalizes it.
     */
    var videoId: String? = ""
    var isLiveVideo: Boolean = false
    lateinit var playerView: YouTubePlayerView
    lateinit var player: YouTubePlayer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player)


        getBundleData()
        setData()

    }

    private fun getBundleData() {
        if (intent != null) {
            videoId = intent.getStringExtra("videoId")
            // Defaults to false when the extra is absent.
            isLiveVideo = intent.getBooleanExtra("isLiveVideo",false)
        }
    }

    /**
     * Playback position in seconds, used as the start offset in onReady.
     */
    var position = 0f

    private fun setData() {
        // A value rejected by GeneralClass.isValidString is replaced with an empty string before
        // the player loads it.
        if (!GeneralClass.isValidString(videoId))
            videoId = ""


        playerView = binding.youtubePlayerView
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                // Keeps position current so a save during playback captures the latest second.
                position = second
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)

            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                // player is lateinit, so touching it before this callback throws
                // UninitializedPropertyAccessException.
                this@YoutubePlayerActivity.player = youTubePlayer
                // Starts at position seconds: 0 on a fresh launch, or for example 42.5 after a
                // recreation that saved that value.
                player.loadVideo(videoId!!, position)
                player.play()
            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            // The key must match the one read in onRestoreInstanceState.
            putFloat("position", position)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getFloat returns 0 if the key is missing.
        position = savedInstanceState.getFloat("position")
    }
}
