// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): the player. It is a media3
// SimpleExoPlayer (so it can be passed wherever the app takes a media3 ExoPlayer), plus the old
// prepare(MediaSource) and addListener(Player.EventListener).
package com.google.android.exoplayer2;

import android.content.Context;

import androidx.media3.common.Player.Listener;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer extends androidx.media3.exoplayer.SimpleExoPlayer {
    SimpleExoPlayer(Context context, androidx.media3.exoplayer.trackselection.TrackSelector trackSelector,
                    androidx.media3.exoplayer.LoadControl loadControl) {
        super(new androidx.media3.exoplayer.SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl));
    }

    /** Sets the media source and prepares it, from the start. */
    public void prepare(MediaSource mediaSource) {
        setMediaSource(mediaSource.getMedia3MediaSource());
        prepare();
    }

    public void addListener(Player.EventListener listener) {
        addListener(new Listener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                listener.onLoadingChanged(isLoading);
            }
        });
    }
}
