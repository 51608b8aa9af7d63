/*
 * Stand-in for LikeButton (com.like, not served by the registry): a heart that a tap toggles
 * between liked (filled) and not liked (outline), reporting each tap to its OnLikeListener.
 * setLiked changes the state without calling the listener.
 */
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A tap flips liked, swaps between two fixed-colour heart drawables and then calls the listener,
 * while setLiked only redraws. The library's LikeButton is a FrameLayout that plays a
 * circle-and-dots burst on liking and takes its icons and colours from its own attributes. This
 * stub is a plain ImageView with no animation, and it ignores those library attributes.
 */
public class LikeButton extends ImageView {

    private static final int LIKED_COLOR = 0xFFE53935;
    private static final int UNLIKED_COLOR = 0xFF9E9E9E;

    private boolean liked;
    private OnLikeListener onLikeListener;
    private final HeartDrawable likedDrawable;
    private final HeartDrawable unlikedDrawable;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        likedDrawable = new HeartDrawable(LIKED_COLOR, true, density);
        unlikedDrawable = new HeartDrawable(UNLIKED_COLOR, false, density);
        setClickable(true);
        setFocusable(true);
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.CENTER_INSIDE);
        }
        updateIcon();
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public boolean isLiked() {
        return liked;
    }

    /** Shows the given state; the listener is not called. */
    public void setLiked(boolean liked) {
        this.liked = liked;
        updateIcon();
    }

    @Override
    public boolean performClick() {
        if (isEnabled()) {
            liked = !liked;
            updateIcon();
            if (onLikeListener != null) {
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        }
        return super.performClick();
    }

    private void updateIcon() {
        setImageDrawable(liked ? likedDrawable : unlikedDrawable);
        setSelected(liked);
    }

    /** A heart drawn from a path in a 24 x 24 box: filled when liked, outlined otherwise. */
    private static final class HeartDrawable extends Drawable {

        private static final float BOX = 24f;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path heart = new Path();
        private final Path scaled = new Path();
        private final int size;

        HeartDrawable(int color, boolean filled, float density) {
            size = Math.round(BOX * density);
            paint.setColor(color);
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(2f);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // Two lobes meeting at the top centre (12, 6) and a point at the bottom (12, 21).
            heart.moveTo(12f, 21f);
            heart.cubicTo(6f, 16.5f, 2f, 13f, 2f, 8.5f);
            heart.cubicTo(2f, 5.5f, 4.4f, 3f, 7.4f, 3f);
            heart.cubicTo(9.2f, 3f, 11f, 4f, 12f, 6f);
            heart.cubicTo(13f, 4f, 14.8f, 3f, 16.6f, 3f);
            heart.cubicTo(19.6f, 3f, 22f, 5.5f, 22f, 8.5f);
            heart.cubicTo(22f, 13f, 18f, 16.5f, 12f, 21f);
            heart.close();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (b.isEmpty()) {
                return;
            }
            float scale = Math.min(b.width(), b.height()) / BOX;
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(b.left + (b.width() - BOX * scale) / 2f,
                    b.top + (b.height() - BOX * scale) / 2f);
            heart.transform(matrix, scaled);
            float stroke = paint.getStrokeWidth();
            paint.setStrokeWidth(stroke * scale);
            canvas.drawPath(scaled, paint);
            paint.setStrokeWidth(stroke);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
