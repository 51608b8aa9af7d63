/*
 * Draws an indeterminate loading animation on a plain View without an animator. init reads the
 * size bounds, colour and indicator name, and onMeasure asks for the largest allowed size. onDraw
 * works out the time since startTime and hands a centred box to one of four drawing methods. While
 * the view and its window are visible, it then posts another frame. All drawing methods share one
 * Paint and one RectF, and each puts back any alpha or style it changes before returning.
 */
package com.rennotec.custom.loader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.rennotec.R;

/**
 * An indeterminate loader, used like a ProgressBar: it is shown and hidden through its visibility
 * and animates on its own while it is drawn.
 *
 * <p>Attributes (styleable AVLoadingIndicatorView): indicatorName picks the animation
 * ("BallPulseIndicator", the default, "BallSpinFadeLoaderIndicator", "LineSpinFadeLoaderIndicator"
 * or "BallClipRotateIndicator"; a package prefix is ignored, an unknown name falls back to the
 * default), indicatorColor its colour (white by default), and minWidth/maxWidth/minHeight/maxHeight
 * bound its size as they bound a ProgressBar's.
 */
public class AVLoadingIndicatorView extends View {

    /**
     * Codes made by indicatorFor and switched on in onDraw; any code other than the three spinning
     * ones draws the pulse.
     */
    private static final int BALL_PULSE = 0;
    private static final int BALL_SPIN_FADE = 1;
    private static final int LINE_SPIN_FADE = 2;
    private static final int BALL_CLIP_ROTATE = 3;

    /** Length of one animation cycle, in milliseconds. */
    private static final long CYCLE_MS = 750;
    /**
     * Time for one full turn of the spin-fade and clip-rotate indicators.
     */
    private static final long SPIN_CYCLE_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for the bars and the arc so that no rectangle is allocated per frame.
     */
    private final RectF arcRect = new RectF();
    private int indicator = BALL_PULSE;
    private int minWidth;
    private int maxWidth;
    private int minHeight;
    private int maxHeight;
    /**
     * A negative value means not started: the next onDraw takes its frame time as the start.
     */
    private long startTime = -1;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        // With no AttributeSet nothing styled is read, so the coded defaults stay: 24dp/48dp
        // bounds, white, pulse.
        init(context, null, 0, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, R.style.AVLoadingIndicatorView);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, R.style.AVLoadingIndicatorView);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The default bounds are converted to pixels; at density 2 they give 48 px and 96 px.
        float density = context.getResources().getDisplayMetrics().density;
        minWidth = Math.round(24 * density);
        maxWidth = Math.round(48 * density);
        minHeight = minWidth;
        maxHeight = maxWidth;
        int color = Color.WHITE;
        String name = null;
        if (attrs != null) {
            // Values missing from attrs come from the theme's defStyleAttr, then from the
            // defStyleRes style.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView,
                    defStyleAttr, defStyleRes);
            try {
                minWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minWidth, minWidth);
                maxWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxWidth, maxWidth);
                minHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minHeight, minHeight);
                maxHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxHeight, maxHeight);
                color = a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, color);
                name = a.getString(R.styleable.AVLoadingIndicatorView_indicatorName);
            } finally {
                // Recycled in finally so the TypedArray goes back even if a read throws.
                a.recycle();
            }
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // A missing indicatorName leaves name null, which indicatorFor maps to BALL_PULSE.
        indicator = indicatorFor(name);
    }

    private static int indicatorFor(@Nullable String name) {
        if (name == null) return BALL_PULSE;
        // Keeps the text after the last dot, so "a.b.BallClipRotateIndicator" gives
        // "BallClipRotateIndicator"; with no dot, lastIndexOf returns -1 and the whole name is
        // kept.
        String simple = name.substring(name.lastIndexOf('.') + 1);
        switch (simple) {
            case "BallSpinFadeLoaderIndicator":
                return BALL_SPIN_FADE;
            case "LineSpinFadeLoaderIndicator":
                return LINE_SPIN_FADE;
            case "BallClipRotateIndicator":
                return BALL_CLIP_ROTATE;
            default:
                return BALL_PULSE;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Like ProgressBar: the wanted size is the largest allowed one, never below the minimum.
        int dw = Math.max(minWidth, maxWidth) + getPaddingLeft() + getPaddingRight();
        int dh = Math.max(minHeight, maxHeight) + getPaddingTop() + getPaddingBottom();
        // resolveSizeAndState keeps the wanted size under UNSPECIFIED and takes the parent's size
        // under EXACTLY. Under AT_MOST it takes the smaller of the two, e.g. 96 px plus 8+8
        // padding wants 112.
        setMeasuredDimension(resolveSizeAndState(dw, widthMeasureSpec, 0),
                resolveSizeAndState(dh, heightMeasureSpec, 0));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hiding needs no work here, because an invisible view is not drawn and so stops posting
        // frames.
        if (visibility == VISIBLE) {
            // Each showing starts the animation from its first frame.
            startTime = -1;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = AnimationUtils.currentAnimationTimeMillis();
        if (startTime < 0) startTime = now;
        long elapsed = now - startTime;

        float left = getPaddingLeft();
        float top = getPaddingTop();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no content area this frame posts no next frame, so the loop waits until something
        // else invalidates the view.
        if (w <= 0 || h <= 0) return;
        // Keep within the maximum size, centred in the content area.
        float cw = Math.min(w, maxWidth);
        float ch = Math.min(h, maxHeight);
        // The centre is taken from the whole content area, so a box capped by the maximum is
        // centred within it.
        float cx = left + w / 2f;
        float cy = top + h / 2f;

        switch (indicator) {
            case BALL_SPIN_FADE:
                // The round indicators use a square of the smaller side, while the pulse gets the
                // full box for its row.
                drawSpinFade(canvas, cx, cy, Math.min(cw, ch), elapsed, false);
                break;
            case LINE_SPIN_FADE:
                drawSpinFade(canvas, cx, cy, Math.min(cw, ch), elapsed, true);
                break;
            case BALL_CLIP_ROTATE:
                drawClipRotate(canvas, cx, cy, Math.min(cw, ch), elapsed);
                break;
            default:
                drawPulse(canvas, cx, cy, cw, ch, elapsed);
                break;
        }

        if (getVisibility() == VISIBLE && getWindowVisibility() == VISIBLE) {
            // Schedules the next draw for the next display frame; this is what keeps the animation
            // running.
            postInvalidateOnAnimation();
        }
    }

    /** Three balls in a row, each shrinking and growing a little after the one before it. */
    private void drawPulse(Canvas canvas, float cx, float cy, float cw, float ch, long elapsed) {
        // The three diameters and two gaps fill cw exactly: with cw 96, spacing is 4 and radius is
        // (96-8)/6 ≈ 14.67, unless ch/2 is smaller.
        float spacing = cw / 24f;
        float radius = Math.min((cw - spacing * 2) / 6f, ch / 2f);
        for (int i = 0; i < 3; i++) {
            // Each ball is 120 ms behind the one before it (120, 240 and 360 ms); until its delay
            // passes, phase stays 0 at full size.
            long t = elapsed - (i + 1) * 120L;
            float phase = t < 0 ? 0f : (t % CYCLE_MS) / (float) CYCLE_MS;
            // 1 -> 0.3 -> 1 over a cycle.
            float scale = 1f - 0.7f * (float) Math.sin(Math.PI * phase);
            // For i = 0, 1 and 2 the offsets are -1, 0 and +1 steps of one diameter plus spacing
            // from the centre.
            float x = cx + (i - 1) * (radius * 2 + spacing);
            canvas.drawCircle(x, cy, radius * scale, paint);
        }
    }

    /** Eight balls or bars on a circle; the bright one runs round and the others fade behind it. */
    private void drawSpinFade(Canvas canvas, float cx, float cy, float size, long elapsed, boolean lines) {
        int baseAlpha = paint.getAlpha();
        float ring = size / 2f;
        float ballRadius = ring / 5f;
        // The orbit keeps each ball inside the square: a size of 96 gives ring 48, ball radius 9.6
        // and orbit 38.4.
        float orbit = ring - ballRadius;
        // The head's position in dot units, 0 up to 8; at an elapsed time of 250 ms it is 2.
        float head = (elapsed % SPIN_CYCLE_MS) / (float) SPIN_CYCLE_MS * 8f;
        for (int i = 0; i < 8; i++) {
            // Distance behind the moving head, 0..8.
            float behind = (head - i + 8f) % 8f;
            // The head has fade 1; with the head at 2, dot 3 is 7 behind and gets 1 - 7/8 * 0.7 ≈
            // 0.39.
            float fade = 1f - behind / 8f * 0.7f;
            paint.setAlpha(Math.round(baseAlpha * fade));
            // Subtracting PI/2 puts dot 0 at the top, and the dots go clockwise because screen y
            // points down.
            double angle = Math.PI * 2 * i / 8.0 - Math.PI / 2;
            float x = cx + (float) (orbit * Math.cos(angle));
            float y = cy + (float) (orbit * Math.sin(angle));
            if (lines) {
                canvas.save();
                // The bar is tall before rotation; turning it by its angle plus 90° lays its long
                // side along the radius, and save/restore confine the turn to this bar.
                canvas.rotate((float) Math.toDegrees(angle) + 90f, x, y);
                arcRect.set(x - ballRadius / 2f, y - ballRadius, x + ballRadius / 2f, y + ballRadius);
                canvas.drawRoundRect(arcRect, ballRadius / 2f, ballRadius / 2f, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(x, y, ballRadius * (0.6f + 0.4f * fade), paint);
            }
        }
        // Without this reset, each frame's baseAlpha would already be faded, and the dots would
        // dim further on every draw.
        paint.setAlpha(baseAlpha);
    }

    /** A three-quarter ring turning round its centre. */
    private void drawClipRotate(Canvas canvas, float cx, float cy, float size, long elapsed) {
        float stroke = Math.max(2f, size / 12f);
        // The stroke is at least 2 px, and taking it off the radius keeps the centred stroke
        // inside the square.
        float radius = size / 2f - stroke;
        float sweepPhase = (elapsed % SPIN_CYCLE_MS) / (float) SPIN_CYCLE_MS;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The start angle turns once per cycle; the 270° sweep leaves a 90° gap, and useCenter
        // false draws only the arc.
        canvas.drawArc(arcRect, sweepPhase * 360f - 45f, 270f, false, paint);
        // The other methods fill with this same paint; the stroke width left set has no effect on
        // fills.
        paint.setStyle(Paint.Style.FILL);
    }
}
