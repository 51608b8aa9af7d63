/*
 * Plays one raw sound resource through a MediaPlayer built lazily on first use, optionally
 * looping; start begins playback and stop halts, resets and releases it.
 */
package com.rennotec.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

class SoundPlayer(private val context: Context?, private val soundRawResId: Int, private val looping: Boolean) {

    private val mediaPlayer: MediaPlayer? by lazy {
        val uri = Uri.parse("android.resource://${context?.packageName}/$soundRawResId")
        MediaPlayer.create(context, uri)?.also {
            it.isLooping = looping
        }
    }

    fun start() {
        mediaPlayer?.start()
    }

    fun stop() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.reset()
            // The lazy player is built only once, so after release a new SoundPlayer is needed to
            // play the sound again.
            mediaPlayer?.release()
        } catch (ex: Exception) {
            // Ignored
        }
    }
}
