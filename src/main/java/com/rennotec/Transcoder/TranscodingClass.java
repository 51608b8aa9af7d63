/*
 * Runs one video transcode for an activity. setFile supplies the source path and setListener an
 * optional result receiver. startTranscode builds a timestamped .mp4 output path and starts
 * MediaTranscoder with a 960 by 540 strategy: 2,500,000 bit/s video and 128,000 bit/s two-channel
 * audio. It then relays the callbacks, posting progress and dialog updates to the UI thread.
 * Completion reports the output path to the listener or, when none is set, to the activity cast to
 * GetTranscodedVideo, so in that case the activity must implement that interface.
 */
package com.rennotec.Transcoder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.rennotec.Transcoder.androidtranscoder.MediaTranscoder;
import com.rennotec.Transcoder.androidtranscoder.format.MediaFormatStrategy;
import com.rennotec.interfaces.GetTranscodedVideo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TranscodingClass {
    private GetTranscodedVideo listener;
    private String file;
    private Activity activity;
    /**
     * Overwritten by each startTranscode call, and read later by the completion callback, so it
     * holds the path of the most recent call.
     */
    private String newFile;

    public void setFile(String file) {
        this.file = file;
    }


    public TranscodingClass(Activity activity) {
        this.activity = activity;
    }
    public void startTranscode(ProgressDialog progressDialog) {
        MediaTranscoder.Listener listener = new MediaTranscoder.Listener() {
            @Override
            public void onTranscodeProgress(double progress) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is scaled by the dialog's maximum and truncated, so a maximum
                        // of 100 and progress 0.42 give 42.
                        if (progressDialog != null)
                            progressDialog.setProgress((int) (progressDialog.getMax() * progress));
                    }
                });
            }

            @Override
            public void onTranscodeCompleted() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }
                });
                // Unlike the dialog dismissal, this result call runs on whatever thread delivers
                // completion, not on the UI thread. Without a listener, an activity that does not
                // implement GetTranscodedVideo raises ClassCastException here.
                if (TranscodingClass.this.listener != null)
                    TranscodingClass.this.listener.getTranscoded(newFile, true);
                else
                    ((GetTranscodedVideo) activity).getTranscoded(newFile, true);

            }

            @Override
            public void onTranscodeCanceled() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A cancel is reported to the listener as a failure, and in that branch
                        // the dialog is left for the listener to handle.
                        if (TranscodingClass.this.listener != null)
                            TranscodingClass.this.listener.onTranscodeFailed();
                        else {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onTranscodeFailed(Exception exception) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TranscodingClass.this.listener != null)
                            TranscodingClass.this.listener.onTranscodeFailed();
                        else {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                        }
                        // The toast is shown in both branches, after the listener call or the
                        // dismissal.
                        Toast.makeText(activity, "video file is corrupted.", Toast.LENGTH_LONG).show();
                    }
                });
            }
        };
        try {
            // The millisecond field keeps output names apart for calls made within the same
            // second.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy_hh-mm-ss-SSS", Locale.ENGLISH);
            // From API level 30 the file goes into the app-specific external Pictures directory;
            // earlier versions use the shared public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                newFile = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "temp_" + simpleDateFormat.format(new Date()) + ".mp4";
            } else
                newFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "temp_" + simpleDateFormat.format(new Date()) + ".mp4";

            // newFile is assigned before transcoding starts so the callbacks report this path. An
            // IOException is logged and reported through the failure callback.
            MediaTranscoder.getInstance().transcodeVideo(file, newFile,
                    createAndroid720pStrategy(2500000, 128000, 2), listener);

        } catch (IOException e) {
            e.printStackTrace();
            listener.onTranscodeFailed(e);
        }

    }
    /**
     * The resulting frame size comes from Android480pFormat: 960 by 540, or 540 by 960 for
     * portrait input.
     */
    private static MediaFormatStrategy createAndroid720pStrategy(int videoBitrate,
                                                                 int audioBitrate, int audioChannels) {
        return new Android480pFormat(videoBitrate, audioBitrate, audioChannels);
    }
    public void setListener(GetTranscodedVideo listener) {
        this.listener = listener;
    }


    /**
     * Returns null when external storage is not mounted or the folder cannot be created. Otherwise
     * it returns a new uniquely named file that uses fileName as its prefix and fileExtension as
     * its suffix.
     */
    private File createFile(String folderPath, final String fileName, final String fileExtension) throws IOException {
        final String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }
        final File dir = new File(folderPath);
        // mkdirs returns false when the folder already exists, so the exists check keeps that case
        // from counting as a failure.
        if ((!dir.mkdirs()) && (!dir.exists())) {
            return null;
        }
        return File.createTempFile(fileName, fileExtension, dir);
    }
}
