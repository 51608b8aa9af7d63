// Stand-in for LightCompressor (AbedElazizShe, not served by the registry): the compression
// settings. The stand-in copies videos unchanged, so the settings are only kept.
package com.abedelazizshe.lightcompressorlibrary.config;

import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

public class Configuration {
    public final VideoQuality quality;
    public final boolean isMinBitrateCheckEnabled;
    public final Integer videoBitrate;
    public final boolean disableAudio;
    public final boolean keepOriginalResolution;
    public final Double videoHeight;
    public final Double videoWidth;

    public Configuration(VideoQuality quality, boolean isMinBitrateCheckEnabled, Integer videoBitrate,
                         boolean disableAudio, boolean keepOriginalResolution, Double videoHeight, Double videoWidth) {
        this.quality = quality;
        this.isMinBitrateCheckEnabled = isMinBitrateCheckEnabled;
        this.videoBitrate = videoBitrate;
        this.disableAudio = disableAudio;
        this.keepOriginalResolution = keepOriginalResolution;
        this.videoHeight = videoHeight;
        this.videoWidth = videoWidth;
    }
}
