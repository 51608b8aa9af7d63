package com.rennotec.asyncTasks;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.rennotec.R;
import com.rennotec.imageselectorutils.SelectorSettings;
import com.rennotec.imageselectorutils.models.FolderItem;
import com.rennotec.imageselectorutils.models.FolderListContent;
import com.rennotec.imageselectorutils.models.ImageItem;
import com.rennotec.imageselectorutils.models.MediaSelectorSingleton;
import com.rennotec.interfaces.OnFetchUserGalleryListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the device gallery for the media selector. Off the main thread it reads the pictures and
 * videos of MediaStore, newest first (only the videos when {@code onlyVideos} is true, as for a
 * challenge submission), and groups them by folder. On the main thread it then fills
 * FolderListContent (an "all media" folder first, then one per folder) and
 * MediaSelectorSingleton.IMAGES (the all-media list), and tells the listener: onNext once per
 * loaded item, then onComplete, or onError when the gallery could not be read.
 */
@SuppressWarnings("deprecation")
public class FetchUserGalleryAsyncTask extends AsyncTask<Void, Void, Throwable> {

    private static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
    };

    private final String allFolderName;
    private final boolean onlyVideos;
    private final ContentResolver contentResolver;
    private final OnFetchUserGalleryListener listener;

    /** Folder path -> folder, in the order the folders' newest items appear. */
    private final Map<String, FolderItem> folders = new LinkedHashMap<>();
    private final List<ImageItem> allItems = new ArrayList<>();

    public FetchUserGalleryAsyncTask(Context context, boolean onlyVideos, ContentResolver contentResolver,
                                     OnFetchUserGalleryListener listener) {
        this.allFolderName = context != null ? context.getString(R.string.selector_folder_all) : "";
        this.onlyVideos = onlyVideos;
        this.contentResolver = contentResolver;
        this.listener = listener;
    }

    @Override
    protected Throwable doInBackground(Void... voids) {
        String selection;
        String[] args;
        if (onlyVideos) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        } else {
            selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                    + MediaStore.MediaColumns.SIZE + ">=?) OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(SelectorSettings.mMinImageSize),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        }
        try (Cursor cursor = contentResolver.query(FILES_URI, PROJECTION, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return new IllegalStateException("The media store is not available");
            }
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
            int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED);
            int durationColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
            int bucketColumn = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext() && !isCancelled()) {
                String path = cursor.getString(dataColumn);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                long duration = durationColumn >= 0 && !cursor.isNull(durationColumn)
                        ? cursor.getLong(durationColumn) : 0;
                ImageItem item = new ImageItem(cursor.getString(nameColumn), path,
                        cursor.getLong(dateColumn), duration);
                allItems.add(item);

                String folderPath = new File(path).getParent();
                if (folderPath == null) {
                    folderPath = "/";
                }
                FolderItem folder = folders.get(folderPath);
                if (folder == null) {
                    String folderName = bucketColumn >= 0 ? cursor.getString(bucketColumn) : null;
                    if (folderName == null) {
                        folderName = new File(folderPath).getName();
                    }
                    folder = new FolderItem(folderName, folderPath);
                    folders.put(folderPath, folder);
                }
                folder.addImageItem(item);
                publishProgress();
            }
            return null;
        } catch (RuntimeException e) {
            // SecurityException without the media permission, or a broken provider.
            return e;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        if (listener != null) {
            listener.onNext();
        }
    }

    @Override
    protected void onPostExecute(Throwable error) {
        if (error != null) {
            if (listener != null) {
                listener.onError(error);
            }
            return;
        }
        // The "all" folder's path is "/" so that it differs from the selector's initial "".
        FolderItem all = new FolderItem(allFolderName, "/");
        if (SelectorSettings.isShowCamera) {
            all.addImageItem(ImageItem.camera());
        }
        for (ImageItem item : allItems) {
            all.addImageItem(item);
        }
        FolderListContent.clear();
        FolderListContent.addItem(all);
        for (FolderItem folder : folders.values()) {
            if (FolderListContent.getItem(folder.path) == null) {
                FolderListContent.addItem(folder);
            }
        }

        MediaSelectorSingleton singleton = MediaSelectorSingleton.getInstance();
        singleton.clear();
        for (ImageItem item : all.mImages) {
            singleton.addItem(item);
        }
        if (listener != null) {
            listener.onComplete();
        }
    }
}
