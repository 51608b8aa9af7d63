package com.rennotec.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Video thumbnails for uploads: the chat and post screens send a JPEG frame of a video next to
 * the video itself.
 */
public final class ThumbnailUtils {

    private static final int JPEG_QUALITY = 85;

    private ThumbnailUtils() {
    }

    /**
     * Grabs the frame nearest to {@code timeUs} (microseconds; callers pass 0 for the first
     * frame) from the video at {@code videoPath} and writes it as a JPEG into the app's cache
     * directory, named after the video and the time.
     *
     * @return the JPEG file
     * @throws IOException when the video cannot be read, has no frame at that time, or the file
     *                     cannot be written
     */
    public static File getThumbnail(Context context, String videoPath, long timeUs) throws IOException {
        if (videoPath == null || !new File(videoPath).exists()) {
            throw new IOException("No video at " + videoPath);
        }
        Bitmap frame;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            throw new IOException("Cannot read video " + videoPath, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release only frees native resources
            }
        }
        if (frame == null) {
            throw new IOException("No frame at " + timeUs + " us in " + videoPath);
        }

        String videoName = new File(videoPath).getName();
        int dot = videoName.lastIndexOf('.');
        if (dot > 0) {
            videoName = videoName.substring(0, dot);
        }
        File folder = new File(context.getCacheDir(), "thumbnails");
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File thumbnail = new File(folder, videoName + "_" + timeUs + ".jpg");
        try (OutputStream out = new FileOutputStream(thumbnail)) {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot encode thumbnail for " + videoPath);
            }
        } finally {
            frame.recycle();
        }
        return thumbnail;
    }
}
