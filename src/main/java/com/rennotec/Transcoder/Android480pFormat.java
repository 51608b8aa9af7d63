/*
 * Builds the output formats the transcoder asks for. Video is always re-encoded as AVC at a fixed
 * 960 by 540 frame, or 540 by 960 when the input is taller than wide, at the configured bitrate.
 * Audio becomes AAC-LC only when both an audio bitrate and a channel count were supplied;
 * otherwise the audio method returns null. Each constructor chains to the three-argument one,
 * whose stored values are read by both format methods.
 */
package com.rennotec.Transcoder;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.rennotec.Transcoder.androidtranscoder.format.MediaFormatStrategy;

@SuppressWarnings("all")
class Android480pFormat implements MediaFormatStrategy {

    private static final String TAG = "720pFormatStrategy";

    private static final int LONGER_LENGTH = 960;
    private static final int SHORTER_LENGTH = 540;
    private static final int DEFAULT_VIDEO_BITRATE = 2500000;

    /**
     * -1 marks a value that was not supplied; either sentinel makes createAudioOutputFormat return
     * null.
     */
    public static final int AUDIO_BITRATE_AS_IS = -1;
    public static final int AUDIO_CHANNELS_AS_IS = -1;

    private final int mVideoBitrate;
    private final int mAudioBitrate;
    private final int mAudioChannels;

    /**
     * Defaults to 2,500,000 bit/s video with both audio sentinels, so no audio format is produced.
     */
    public Android480pFormat() {
        this(DEFAULT_VIDEO_BITRATE);
    }

    public Android480pFormat(int videoBitrate) {
        this(videoBitrate, AUDIO_BITRATE_AS_IS, AUDIO_CHANNELS_AS_IS);
    }

    public Android480pFormat(int videoBitrate, int audioBitrate, int audioChannels) {
        mVideoBitrate = videoBitrate;
        mAudioBitrate = audioBitrate;
        mAudioChannels = audioChannels;
    }

    @Override
    public MediaFormat createVideoOutputFormat(MediaFormat inputFormat) {
        int dstVideoWidth = 960;
        int dstVideoHeight = 540;
        int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);
        // Square input (width equal to height) keeps the landscape 960 by 540 size, while 1080
        // wide by 1920 high gives 540 by 960.
        if (width < height){
            dstVideoWidth = 540;
            dstVideoHeight = 960;
        }

        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                dstVideoWidth, dstVideoHeight);
        format.setInteger(MediaFormat.KEY_BIT_RATE, mVideoBitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 10);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        // The Surface color format means the encoder takes its frames from an input Surface rather
        // than from byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        return format;
    }

    @Override
    public MediaFormat createAudioOutputFormat(MediaFormat inputFormat) {
        // Only the channel count and bitrate change, because the sample rate is copied from the
        // input format.
        if (mAudioBitrate == AUDIO_BITRATE_AS_IS || mAudioChannels == AUDIO_CHANNELS_AS_IS) return null;

        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE), mAudioChannels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, mAudioBitrate);

        return format;
    }
}
