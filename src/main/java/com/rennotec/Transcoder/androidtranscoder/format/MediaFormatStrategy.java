package com.rennotec.Transcoder.androidtranscoder.format;

import android.media.MediaFormat;

/**
 * Chooses the output format of each track of a transcode from the input track's format.
 */
public interface MediaFormatStrategy {

    /**
     * @return the wanted video output format, or null to keep the video track as it is
     */
    MediaFormat createVideoOutputFormat(MediaFormat inputFormat);

    /**
     * @return the wanted audio output format, or null to keep the audio track as it is
     */
    MediaFormat createAudioOutputFormat(MediaFormat inputFormat);
}
