// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): a factory of container
// extractors; it is a media3 ExtractorsFactory.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory extends androidx.media3.extractor.ExtractorsFactory {
}
