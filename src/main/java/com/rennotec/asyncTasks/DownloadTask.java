package com.rennotec.asyncTasks;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.rennotec.utils.Log;

/**
 * Downloads a file (the screens use it for PDF receipts) into the public Downloads folder.
 * Creating the task starts the download: the system DownloadManager fetches the file in the
 * background and shows its progress and the finished file in a notification, so the download goes
 * on when the screen is left.
 */
public class DownloadTask {

    private static final String TAG = "DownloadTask";

    public DownloadTask(Context context, String downloadUrl) {
        start(context, downloadUrl);
    }

    /** @return the DownloadManager id, or -1 when nothing was started */
    private static long start(Context context, String downloadUrl) {
        if (context == null || downloadUrl == null || !URLUtil.isNetworkUrl(downloadUrl)) {
            Log.w(TAG, "Nothing to download: " + downloadUrl);
            return -1;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1;
        }
        Uri uri = Uri.parse(downloadUrl);
        String extension = MimeTypeMap.getFileExtensionFromUrl(downloadUrl);
        String mimeType = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        String fileName = URLUtil.guessFileName(downloadUrl, null, mimeType);

        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (mimeType != null) {
            request.setMimeType(mimeType);
        }
        try {
            long id = manager.enqueue(request);
            Toast.makeText(context, fileName, Toast.LENGTH_SHORT).show();
            return id;
        } catch (RuntimeException e) {
            // For example a storage that cannot be written, or a disabled download manager.
            Log.e(TAG, "Download of " + downloadUrl + " not started", e);
            return -1;
        }
    }
}
