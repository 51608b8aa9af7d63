// Stand-in for LightCompressor (AbedElazizShe, not served by the registry): the quality level the
// app asks for.
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality {
    MEDIUM
}
