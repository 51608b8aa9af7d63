// Stand-in for LightCompressor (AbedElazizShe, not served by the registry): where the output files
// go: the directory saveAt (under the app's external files directory when isExternal), named
// fileName or a generated name.
package com.abedelazizshe.lightcompressorlibrary.config;

public class StorageConfiguration {
    public final String fileName;
    public final String saveAt;
    public final boolean isExternal;

    public StorageConfiguration(String fileName, String saveAt, boolean isExternal) {
        this.fileName = fileName;
        this.saveAt = saveAt;
        this.isExternal = isExternal;
    }
}
