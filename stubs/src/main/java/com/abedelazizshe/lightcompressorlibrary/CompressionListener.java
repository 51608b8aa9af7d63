// Stand-in for LightCompressor (AbedElazizShe, not served by the registry): progress and result of
// each video (by its index in the list given to VideoCompressor.start).
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {
    void onStart(int index);

    void onSuccess(int index, long size, String path);

    void onFailure(int index, String failureMessage);

    /** percent runs from 0 to 100. */
    void onProgress(int index, float percent);

    void onCancelled(int index);
}
