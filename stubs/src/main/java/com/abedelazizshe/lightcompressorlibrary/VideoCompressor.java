// Stand-in for LightCompressor (AbedElazizShe, not served by the registry): no transcoder is
// served, so each video is copied unchanged from its Uri to the output directory on a worker
// thread; onStart, onProgress, onSuccess and onFailure are reported on the main thread.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class VideoCompressor {
    private VideoCompressor() {
    }

    /**
     * Processes the videos one after another. isStreamable and the configuration do not change
     * the copied file.
     */
    public static void start(Context context, List<Uri> uris, boolean isStreamable,
                             StorageConfiguration storage, Configuration configuration,
                             CompressionListener listener) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        List<Uri> videos = new ArrayList<>(uris);
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            for (int i = 0; i < videos.size(); i++) {
                final int index = i;
                main.post(() -> listener.onStart(index));
                try {
                    File out = outputFile(app, storage, index, videos.size());
                    // The size passed to onSuccess is the length of this unchanged copy, so it
                    // matches the source's byte count, whereas the library reports the size of the
                    // re-encoded file.
                    copy(app.getContentResolver(), videos.get(index), out,
                            percent -> main.post(() -> listener.onProgress(index, percent)));
                    long size = out.length();
                    String path = out.getAbsolutePath();
                    main.post(() -> listener.onSuccess(index, size, path));
                } catch (Exception e) {
                    String message = e.getMessage() != null ? e.getMessage() : e.toString();
                    main.post(() -> listener.onFailure(index, message));
                }
            }
        }, "VideoCompressor");
        // Nothing in this stub stops the worker or ever calls onCancelled, while the library
        // offers VideoCompressor.cancel() and reports a cancelled video through onCancelled.
        worker.start();
    }

    private static File outputFile(Context context, StorageConfiguration storage, int index, int count) throws IOException {
        File dir = storage.isExternal
                ? new File(context.getExternalFilesDir(null), storage.saveAt == null ? "" : storage.saveAt)
                : new File(storage.saveAt == null ? context.getCacheDir().getAbsolutePath() : storage.saveAt);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        String name = storage.fileName != null && !storage.fileName.isEmpty()
                ? (count > 1 ? storage.fileName + "_" + index : storage.fileName)
                : "compressed_" + System.currentTimeMillis() + "_" + index;
        return new File(dir, name.endsWith(".mp4") ? name : name + ".mp4");
    }

    private interface Progress {
        void report(float percent);
    }

    private static void copy(ContentResolver resolver, Uri uri, File out, Progress progress) throws IOException {
        long total = -1;
        try (AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r")) {
            if (fd != null) total = fd.getLength();
        } catch (Exception ignored) {
            // the length is only used for progress
        }
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            byte[] buffer = new byte[64 * 1024];
            long done = 0;
            int lastPercent = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progress.report(Math.min(100f, done * 100f / total));
                    }
                }
            }
            progress.report(100f);
        }
    }
}
