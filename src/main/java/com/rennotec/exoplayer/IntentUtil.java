package com.rennotec.exoplayer;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries media items to PlayerActivity in an Intent, and reads them back there.
 *
 * <p>One item travels as {@link #ACTION_VIEW} with its URI as the intent data, the same form the
 * screens that start the player with setData/setAction use. Several items travel as
 * {@link #ACTION_VIEW_LIST} with indexed extras ("uri_0", "mime_type_0", "title_0", "uri_1", ...).
 * The MIME type and title go along only when the item has them.
 */
public final class IntentUtil {

    public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
    public static final String ACTION_VIEW_LIST = "com.google.android.exoplayer.demo.action.VIEW_LIST";

    static final String URI_EXTRA = "uri";
    static final String MIME_TYPE_EXTRA = "mime_type";
    static final String TITLE_EXTRA = "title";

    private IntentUtil() {
    }

    /**
     * Writes the items into the intent. Items without a URI (no local configuration) are left out.
     */
    public static void addToIntent(@NonNull List<MediaItem> mediaItems, @NonNull Intent intent) {
        List<MediaItem> playable = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            if (item != null && item.localConfiguration != null) {
                playable.add(item);
            }
        }
        if (playable.size() == 1) {
            MediaItem item = playable.get(0);
            intent.setAction(ACTION_VIEW).setData(item.localConfiguration.uri);
            putItemExtras(intent, item, "");
        } else {
            intent.setAction(ACTION_VIEW_LIST);
            for (int i = 0; i < playable.size(); i++) {
                MediaItem item = playable.get(i);
                intent.putExtra(URI_EXTRA + "_" + i, item.localConfiguration.uri.toString());
                putItemExtras(intent, item, "_" + i);
            }
        }
    }

    /**
     * The items of an intent written by {@link #addToIntent}, or of a plain {@link #ACTION_VIEW}
     * intent whose data is the media URI (the action may also be missing then). Empty when the
     * intent carries no media.
     */
    @NonNull
    static List<MediaItem> createMediaItemsFromIntent(@NonNull Intent intent) {
        List<MediaItem> mediaItems = new ArrayList<>();
        if (ACTION_VIEW_LIST.equals(intent.getAction())) {
            int index = 0;
            while (intent.hasExtra(URI_EXTRA + "_" + index)) {
                String uri = intent.getStringExtra(URI_EXTRA + "_" + index);
                if (!TextUtils.isEmpty(uri)) {
                    mediaItems.add(createMediaItem(Uri.parse(uri), intent, "_" + index));
                }
                index++;
            }
        } else {
            Uri uri = intent.getData();
            if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                mediaItems.add(createMediaItem(uri, intent, ""));
            }
        }
        return mediaItems;
    }

    private static MediaItem createMediaItem(Uri uri, Intent intent, String suffix) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(uri);
        String mimeType = intent.getStringExtra(MIME_TYPE_EXTRA + suffix);
        if (mimeType != null) {
            builder.setMimeType(mimeType);
        }
        String title = intent.getStringExtra(TITLE_EXTRA + suffix);
        if (title != null) {
            builder.setMediaMetadata(new MediaMetadata.Builder().setTitle(title).build());
        }
        return builder.build();
    }

    private static void putItemExtras(Intent intent, MediaItem item, String suffix) {
        MediaItem.LocalConfiguration localConfiguration = item.localConfiguration;
        if (localConfiguration != null && localConfiguration.mimeType != null) {
            intent.putExtra(MIME_TYPE_EXTRA + suffix, localConfiguration.mimeType);
        }
        @Nullable CharSequence title = item.mediaMetadata.title;
        if (title != null) {
            intent.putExtra(TITLE_EXTRA + suffix, title.toString());
        }
    }
}
