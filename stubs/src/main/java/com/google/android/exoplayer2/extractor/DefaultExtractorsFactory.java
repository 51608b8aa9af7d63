// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): all container formats,
// handed on to media3's DefaultExtractorsFactory.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import androidx.media3.extractor.Extractor;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    private final androidx.media3.extractor.DefaultExtractorsFactory media3 = new androidx.media3.extractor.DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return media3.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return media3.createExtractors(uri, responseHeaders);
    }
}
