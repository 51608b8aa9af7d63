// Stand-in for the ExoPlayer 2.11 API (com.google.android.exoplayer2, not served by the registry): media3's DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends androidx.media3.exoplayer.trackselection.DefaultTrackSelector
        implements TrackSelector {
    public DefaultTrackSelector(Context context, TrackSelection.Factory trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }

    @Override
    public androidx.media3.exoplayer.trackselection.TrackSelector getMedia3TrackSelector() {
        return this;
    }
}
