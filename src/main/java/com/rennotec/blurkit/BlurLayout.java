package com.rennotec.blurkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.widget.FrameLayout;

import com.rennotec.R;

/**
 * A layout that shows a blurred copy of whatever its parent draws behind it.
 * While started (startBlur) it redraws the blur at most blk_fps times a second; pauseBlur stops it
 * and keeps the last blurred frame. The parent is drawn downscaled by blk_downscaleFactor, blurred
 * with a box blur of blk_blurRadius (in downscaled pixels) and drawn back scaled up, with rounded
 * corners of blk_cornerRadius and an opacity of blk_alpha.
 */
public class BlurLayout extends FrameLayout {

    private static final float DEFAULT_DOWNSCALE_FACTOR = 0.12f;
    private static final int DEFAULT_BLUR_RADIUS = 12;
    private static final int DEFAULT_FPS = 60;
    private static final float DEFAULT_CORNER_RADIUS = 0f;
    private static final float DEFAULT_ALPHA = Float.NaN;

    private float downscaleFactor;
    private int blurRadius;
    private int fps;
    private float cornerRadius;
    private float alpha;

    private boolean running;
    private boolean drawingParent;
    private long lastFrameNanos;
    private Bitmap blurred;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!running) {
                return;
            }
            // fps == 0 draws a single frame per start.
            long interval = fps > 0 ? 1_000_000_000L / fps : Long.MAX_VALUE;
            if (lastFrameNanos == 0 || frameTimeNanos - lastFrameNanos >= interval) {
                lastFrameNanos = frameTimeNanos;
                invalidate();
                if (fps <= 0) {
                    running = false;
                    return;
                }
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BlurLayout, 0, 0);
        try {
            downscaleFactor = a.getFloat(R.styleable.BlurLayout_blk_downscaleFactor, DEFAULT_DOWNSCALE_FACTOR);
            blurRadius = (int) a.getDimension(R.styleable.BlurLayout_blk_blurRadius, DEFAULT_BLUR_RADIUS);
            fps = a.getInteger(R.styleable.BlurLayout_blk_fps, DEFAULT_FPS);
            cornerRadius = a.getDimension(R.styleable.BlurLayout_blk_cornerRadius, DEFAULT_CORNER_RADIUS);
            alpha = a.getFloat(R.styleable.BlurLayout_blk_alpha, DEFAULT_ALPHA);
        } finally {
            a.recycle();
        }
        if (downscaleFactor <= 0f || downscaleFactor > 1f) {
            downscaleFactor = DEFAULT_DOWNSCALE_FACTOR;
        }
        if (!Float.isNaN(alpha)) {
            setAlpha(alpha);
        }
    }

    /** Starts redrawing the blur every frame (limited by blk_fps). */
    public void startBlur() {
        if (running) {
            return;
        }
        running = true;
        lastFrameNanos = 0;
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    /** Stops redrawing; the last blurred frame stays shown. */
    public void pauseBlur() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseBlur();
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the parent is being captured this view draws nothing, so it does not blur itself.
        if (drawingParent) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = running || blurred == null ? blurParent() : blurred;
        if (bitmap == null) {
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setScale(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    /**
     * Draws the parent into a downscaled bitmap at this view's bounds and blurs it; null when the
     * view has no size or no parent view.
     */
    private Bitmap blurParent() {
        if (!(getParent() instanceof View) || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        View parent = (View) getParent();
        int w = Math.max(1, Math.round(getWidth() * downscaleFactor));
        int h = Math.max(1, Math.round(getHeight() * downscaleFactor));
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        blurred.eraseColor(Color.TRANSPARENT);
        Canvas c = new Canvas(blurred);
        c.scale(w / (float) getWidth(), h / (float) getHeight());
        c.translate(-getLeft(), -getTop());
        drawingParent = true;
        try {
            parent.draw(c);
        } finally {
            drawingParent = false;
        }
        boxBlur(blurred, Math.max(1, blurRadius));
        return blurred;
    }

    /** Two passes (horizontal, then vertical) of a box blur of the given radius, in place. */
    static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        blurPass(src, tmp, w, h, radius, true);
        blurPass(tmp, src, w, h, radius, false);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                out[idx] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
