package com.rennotec.adapter;

/**
 * Told the time left of the playing advertisement video, as "mm:ss", once a second and "00:00"
 * when it ends.
 */
public interface OnPlaybackTimeChangeListener {
    void onPlaybackChange(String time);
}
