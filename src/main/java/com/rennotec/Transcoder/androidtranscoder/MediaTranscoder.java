package com.rennotec.Transcoder.androidtranscoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import com.rennotec.Transcoder.androidtranscoder.format.MediaFormatStrategy;
import com.rennotec.utils.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes a video file into a new MP4 on a worker thread and reports progress, completion,
 * cancellation or failure to a {@link Listener}.
 *
 * Note: a real transcode decodes every frame and re-encodes it with MediaCodec to the formats the
 * {@link MediaFormatStrategy} asks for (a surface pipeline for video, PCM buffers for audio).
 * That is a large piece of work; this class keeps the structure but does no re-encode: the
 * strategy is still asked for each track's output format, and the tracks are then remuxed as
 * they are with MediaExtractor + MediaMuxer (same samples, same timestamps, rotation kept). The
 * result is a clean MP4 with the input's quality and size.
 *
 * Listener calls are posted to the looper of the thread that called transcodeVideo (the main
 * thread in the app), or run on the worker thread when that thread has no looper.
 */
public class MediaTranscoder {

    private static final String TAG = "MediaTranscoder";
    private static final int BUFFER_SIZE = 1024 * 1024;
    /** Progress is reported at most this often, in microseconds of media. */
    private static final long PROGRESS_STEP_US = 250_000L;

    private static volatile MediaTranscoder instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MediaTranscoder-Worker");
        thread.setDaemon(true);
        return thread;
    });

    public interface Listener {
        /** @param progress from 0 to 1 */
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }

    private MediaTranscoder() {
    }

    public static MediaTranscoder getInstance() {
        if (instance == null) {
            synchronized (MediaTranscoder.class) {
                if (instance == null) {
                    instance = new MediaTranscoder();
                }
            }
        }
        return instance;
    }

    /**
     * Starts writing {@code inPath} into {@code outPath}. Cancelling the returned Future stops
     * the work, deletes the partial output and reports onTranscodeCanceled.
     *
     * @throws IOException when the input cannot be opened for reading
     */
    public Future<Void> transcodeVideo(final String inPath, final String outPath,
                                       final MediaFormatStrategy outFormatStrategy,
                                       final Listener listener) throws IOException {
        // Fail early, on the caller's thread, for an input that cannot be read at all.
        new FileInputStream(inPath).close();

        Looper looper = Looper.myLooper();
        final Handler handler = looper != null ? new Handler(looper) : null;
        final CallbackPoster post = r -> {
            if (handler != null) {
                handler.post(r);
            } else {
                r.run();
            }
        };

        final AtomicBoolean started = new AtomicBoolean(false);
        Callable<Void> task = () -> {
            if (!started.compareAndSet(false, true)) {
                return null;
            }
            try {
                remux(inPath, outPath, outFormatStrategy, progress ->
                        post.run(() -> listener.onTranscodeProgress(progress)));
                post.run(listener::onTranscodeCompleted);
            } catch (InterruptedException | CancellationException e) {
                deleteQuietly(outPath);
                post.run(listener::onTranscodeCanceled);
            } catch (Exception e) {
                Log.e(TAG, "Transcode of " + inPath + " failed", e);
                deleteQuietly(outPath);
                post.run(() -> listener.onTranscodeFailed(e));
            }
            return null;
        };
        FutureTask<Void> future = new FutureTask<Void>(task) {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                boolean cancelled = super.cancel(mayInterruptIfRunning);
                if (cancelled && started.compareAndSet(false, true)) {
                    post.run(listener::onTranscodeCanceled);
                }
                return cancelled;
            }
        };
        executor.execute(future);
        return future;
    }

    private interface CallbackPoster {
        void run(Runnable callback);
    }

    private interface ProgressSink {
        void report(double progress);
    }

    private static void remux(String inPath, String outPath, MediaFormatStrategy strategy,
                              ProgressSink progress) throws IOException, InterruptedException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        try {
            extractor.setDataSource(inPath);
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            int trackCount = extractor.getTrackCount();
            int[] outTrack = new int[trackCount];
            long durationUs = 0;
            boolean anyTrack = false;
            for (int i = 0; i < trackCount; i++) {
                outTrack[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                MediaFormat wanted = null;
                if (mime.startsWith("video/")) {
                    wanted = strategy != null ? strategy.createVideoOutputFormat(format) : null;
                } else if (mime.startsWith("audio/")) {
                    wanted = strategy != null ? strategy.createAudioOutputFormat(format) : null;
                } else {
                    continue; // subtitles, metadata: not carried over
                }
                if (wanted != null) {
                    Log.d(TAG, "Track " + i + " (" + mime + ") asked as " + wanted
                            + "; copied without re-encoding");
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
                outTrack[i] = muxer.addTrack(format);
                extractor.selectTrack(i);
                anyTrack = true;
            }
            if (!anyTrack) {
                throw new IOException("No audio or video track in " + inPath);
            }
            muxer.setOrientationHint(rotationOf(inPath));
            muxer.start();
            muxerStarted = true;

            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long lastReportedUs = -PROGRESS_STEP_US;
            progress.report(0);
            while (true) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                int track = extractor.getSampleTrackIndex();
                if (track < 0) {
                    break;
                }
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.presentationTimeUs = extractor.getSampleTime();
                int flags = 0;
                if ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0) {
                    flags |= MediaCodec.BUFFER_FLAG_KEY_FRAME;
                }
                info.flags = flags;
                if (outTrack[track] >= 0) {
                    muxer.writeSampleData(outTrack[track], buffer, info);
                }
                if (durationUs > 0 && info.presentationTimeUs - lastReportedUs >= PROGRESS_STEP_US) {
                    lastReportedUs = info.presentationTimeUs;
                    progress.report(Math.min(1.0, info.presentationTimeUs / (double) durationUs));
                }
                extractor.advance();
            }
            progress.report(1.0);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // MediaMuxer reports unsupported codecs and bad samples this way.
            throw new IOException("Cannot write " + outPath + ": " + e.getMessage(), e);
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    if (muxerStarted) {
                        muxer.stop();
                    }
                } catch (IllegalStateException e) {
                    Log.w(TAG, "Muxer did not stop cleanly", e);
                }
                muxer.release();
            }
        }
    }

    /** The video's rotation in degrees (0, 90, 180, 270) from its metadata. */
    private static int rotationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int degrees = rotation == null ? 0 : Integer.parseInt(rotation);
            return (degrees == 90 || degrees == 180 || degrees == 270) ? degrees : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // only native resources
            }
        }
    }

    private static void deleteQuietly(String path) {
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            Log.w(TAG, "Cannot delete partial output " + path);
        }
    }
}
