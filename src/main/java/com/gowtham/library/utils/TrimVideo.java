package com.gowtham.library.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Entry point of the video trimmer: {@code TrimVideo.activity(uri, path)} builds the request,
 * {@link ActivityBuilder#start} opens the trimmer, and {@link #getTrimmedVideoPath(Intent)} reads
 * the path of the trimmed file from the result.
 *
 * The code base has no trimmer screen (no activity of this package exists, and none is declared
 * in the manifest), so {@code start} has nothing to launch. Instead the request is answered at
 * once with the untrimmed video: no activity is started, nothing is cut, and the video the user
 * picked stays the one that is posted. The request Intent is still built the way a trimmer screen
 * would receive it, and it already carries the untrimmed path under
 * {@link #TRIMMED_VIDEO_PATH}, so {@link #getTrimmedVideoPath(Intent)} reads that path from it.
 */
public final class TrimVideo {

    /** Result extra holding the trimmed (here: untrimmed) video path. */
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";
    public static final String TRIM_VIDEO_URI = "trim_video_uri";
    public static final String TRIM_VIDEO_OPTION = "trim_video_option";
    public static final String TRIM_VIDEO_LOCALE = "trim_video_locale";

    private TrimVideo() {
    }

    /**
     * @param uri  the video's content Uri as a string
     * @param path the video's file path
     */
    public static ActivityBuilder activity(String uri, String path) {
        return new ActivityBuilder(uri, path);
    }

    /** The path of the trimmed video in a trimmer result, or null when there is none. */
    public static String getTrimmedVideoPath(Intent intent) {
        return intent == null ? null : intent.getStringExtra(TRIMMED_VIDEO_PATH);
    }

    public static final class ActivityBuilder {
        private final String uri;
        private final String path;
        private CompressOption compressOption;
        private String local;

        private ActivityBuilder(String uri, String path) {
            this.uri = uri;
            this.path = path;
        }

        public ActivityBuilder setCompressOption(CompressOption compressOption) {
            this.compressOption = compressOption;
            return this;
        }

        /** The language of the trimmer screen, e.g. "en" or "ar". */
        public ActivityBuilder setLocal(String local) {
            this.local = local;
            return this;
        }

        /**
         * Opens the trimmer for {@code fragment}, whose {@code launcher} receives the result.
         * There is no trimmer screen in the app (see the class comment), so nothing is launched
         * and the untrimmed video stays selected.
         */
        public void start(@NonNull Fragment fragment, @NonNull ActivityResultLauncher<Intent> launcher) {
            Intent request = buildIntent();
            LogMessage.v("No trimmer screen; keeping the untrimmed video " + getTrimmedVideoPath(request)
                    + " (" + request.getStringExtra(TRIM_VIDEO_URI) + ")");
        }

        private Intent buildIntent() {
            Intent intent = new Intent();
            intent.putExtra(TRIM_VIDEO_URI, uri);
            intent.putExtra(TRIMMED_VIDEO_PATH, path);
            if (compressOption != null) {
                intent.putExtra(TRIM_VIDEO_OPTION, compressOption);
            }
            if (local != null) {
                intent.putExtra(TRIM_VIDEO_LOCALE, local);
            }
            return intent;
        }
    }
}
