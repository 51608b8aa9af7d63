package com.rennotec.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Plays one video through android.media.MediaPlayer onto a TextureView, scaled to fill the view
 * without distortion (see ScaleType), as the splash screens use it for their intro video.
 *
 * <p>Use: setDataSource, then play (which may come before the video is ready: playback then
 * starts as soon as it is), pause, seekTo and getCurrentPosition to resume later. The listener
 * hears when the video is ready and when it has ended. A video that cannot be played (bad source,
 * decoder error, or not ready within PREPARE_TIMEOUT_MS) counts as ended, so a screen waiting for
 * the end goes on; if that happens before a listener is set, the listener hears it when it is set.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "TextureVideoView";
    /** How long a video may take to become ready before it counts as unplayable. */
    public static final long PREPARE_TIMEOUT_MS = 15000;

    /** How the video fills the view; the video always keeps its proportions. */
    public enum ScaleType {
        /** Fills the view, cutting off equal parts on both sides of the longer side. */
        CENTER_CROP,
        /** Fills the view, keeping the top (or left) edge and cutting off the rest. */
        TOP,
        /** Fills the view, keeping the bottom (or right) edge and cutting off the rest. */
        BOTTOM
    }

    /** Hears the video's progress. */
    public interface MediaPlayerListener {
        void onVideoPrepared();

        void onVideoEnd();
    }

    private enum State {IDLE, PREPARING, PREPARED, PLAYING, PAUSED, ENDED, ERROR}

    @Nullable
    private MediaPlayer mediaPlayer;
    @Nullable
    private Surface surface;
    @Nullable
    private MediaPlayerListener listener;
    private ScaleType scaleType = ScaleType.CENTER_CROP;
    private State state = State.IDLE;
    /** Whether play() was asked for and not undone by pause(). */
    private boolean playWanted;
    /** A seek asked for before the video was ready, in milliseconds; -1 for none. */
    private int pendingSeek = -1;
    private int videoWidth;
    private int videoHeight;
    /** The end of a failed video, kept for a listener that is set afterwards. */
    private boolean endNotDelivered;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepareTimeout = () -> {
        if (state == State.PREPARING) {
            Log.e(TAG, "Video not ready after " + PREPARE_TIMEOUT_MS + " ms");
            releasePlayer();
            fail();
        }
    };

    public TextureVideoView(Context context) {
        super(context);
        init();
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSurfaceTextureListener(this);
    }

    // ---- public controls ----

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType != null ? scaleType : ScaleType.CENTER_CROP;
        updateTextureTransform();
    }

    public void setListener(@Nullable MediaPlayerListener listener) {
        this.listener = listener;
        if (listener != null && endNotDelivered) {
            endNotDelivered = false;
            handler.post(this::notifyEnd);
        }
    }

    /**
     * Loads the video and starts preparing it. An earlier video is dropped. It does not start
     * playing until play() is called.
     */
    public void setDataSource(Context context, Uri uri) {
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(this::onPrepared);
        player.setOnCompletionListener(mp -> {
            state = State.ENDED;
            playWanted = false;
            notifyEnd();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "Playback error what=" + what + " extra=" + extra);
            fail();
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            updateTextureTransform();
        });
        try {
            player.setDataSource(context, uri);
            if (surface != null) player.setSurface(surface);
            // Prepared without waiting for the surface: the picture appears once the view has
            // one, and the sound and the end of the video do not depend on it.
            state = State.PREPARING;
            player.prepareAsync();
            handler.postDelayed(prepareTimeout, PREPARE_TIMEOUT_MS);
        } catch (Exception e) {
            Log.e(TAG, "Cannot play " + uri, e);
            fail();
        }
    }

    /** Starts or resumes playback, at once if the video is ready, else as soon as it is. */
    public void play() {
        playWanted = true;
        if (mediaPlayer == null) {
            Log.w(TAG, "play() before setDataSource()");
            return;
        }
        if (state == State.PREPARED || state == State.PAUSED || state == State.ENDED) {
            startPlayer();
        }
    }

    public void pause() {
        playWanted = false;
        if (mediaPlayer != null && state == State.PLAYING) {
            mediaPlayer.pause();
            state = State.PAUSED;
        }
    }

    /** Moves to the given time in milliseconds; before the video is ready, once it is. */
    public void seekTo(int milliseconds) {
        if (mediaPlayer != null && isReady()) {
            mediaPlayer.seekTo(milliseconds);
            if (state == State.ENDED) state = State.PAUSED;
        } else {
            pendingSeek = milliseconds;
        }
    }

    /** The playback position in milliseconds; 0 before the video is ready. */
    public int getCurrentPosition() {
        if (mediaPlayer != null && isReady()) {
            return mediaPlayer.getCurrentPosition();
        }
        return Math.max(0, pendingSeek);
    }

    // ---- player ----

    private boolean isReady() {
        return state == State.PREPARED || state == State.PLAYING || state == State.PAUSED || state == State.ENDED;
    }

    private void onPrepared(MediaPlayer mp) {
        handler.removeCallbacks(prepareTimeout);
        state = State.PREPARED;
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        updateTextureTransform();
        if (pendingSeek >= 0) {
            mp.seekTo(pendingSeek);
            pendingSeek = -1;
        }
        if (listener != null) listener.onVideoPrepared();
        if (playWanted) startPlayer();
    }

    private void startPlayer() {
        if (mediaPlayer == null) return;
        mediaPlayer.start();
        state = State.PLAYING;
    }

    private void fail() {
        state = State.ERROR;
        playWanted = false;
        notifyEnd();
    }

    private void notifyEnd() {
        if (listener != null) listener.onVideoEnd();
        else endNotDelivered = true;
    }

    private void releasePlayer() {
        handler.removeCallbacks(prepareTimeout);
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnVideoSizeChangedListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = State.IDLE;
        pendingSeek = -1;
        videoWidth = 0;
        videoHeight = 0;
        endNotDelivered = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
        playWanted = false;
    }

    // ---- scaling ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTextureTransform();
    }

    /**
     * The texture is stretched over the whole view by default; this scales it back to the video's
     * proportions, enlarged until it covers the view, and places it by the scale type.
     */
    private void updateTextureTransform() {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) return;
        float scaleX = 1f;
        float scaleY = 1f;
        float videoRatio = videoWidth / (float) videoHeight;
        float viewRatio = viewWidth / viewHeight;
        if (videoRatio > viewRatio) {
            // The video is wider than the view: widen it and cut the sides.
            scaleX = videoRatio / viewRatio;
        } else {
            // The video is taller than the view: heighten it and cut the top and bottom.
            scaleY = viewRatio / videoRatio;
        }
        float pivotX;
        float pivotY;
        switch (scaleType) {
            case TOP:
                pivotX = 0;
                pivotY = 0;
                break;
            case BOTTOM:
                pivotX = viewWidth;
                pivotY = viewHeight;
                break;
            default:
                pivotX = viewWidth / 2f;
                pivotY = viewHeight / 2f;
                break;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);
        setTransform(matrix);
    }

    // ---- surface ----

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
        updateTextureTransform();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        updateTextureTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
