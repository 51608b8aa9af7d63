package com.rennotec.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;

/**
 * A Fresco image view whose picture is cut to a shape, such as a shield or a circle.
 *
 * <p>Attributes (styleable ShapedDrawee):
 * <ul>
 * <li>maskShape: a drawable whose opaque pixels keep the image and whose transparent pixels cut it
 * away. Without it the view draws like a plain SimpleDraweeView.</li>
 * <li>backgroundShape: a drawable painted under the image, inside the same mask, so it shows
 * while the image loads or where the image is transparent.</li>
 * <li>placeholder: the placeholder image of the Fresco hierarchy.</li>
 * </ul>
 */
public class ShapedDraweeView extends SimpleDraweeView {

    @Nullable
    private Drawable maskShape;
    @Nullable
    private Drawable backgroundShape;
    /**
     * The placeholder given in the layout, 0 when none. updatePlaceHolder(Context) goes back to it.
     */
    @DrawableRes
    private int defaultPlaceholderRes;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    @Nullable
    private Bitmap maskBitmap;

    public ShapedDraweeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapedDrawee, defStyleAttr, 0);
            try {
                maskShape = a.getDrawable(R.styleable.ShapedDrawee_maskShape);
                backgroundShape = a.getDrawable(R.styleable.ShapedDrawee_backgroundShape);
                defaultPlaceholderRes = a.getResourceId(R.styleable.ShapedDrawee_placeholder, 0);
            } finally {
                a.recycle();
            }
        }
        if (defaultPlaceholderRes != 0) {
            getHierarchy().setPlaceholderImage(ContextCompat.getDrawable(context, defaultPlaceholderRes));
        }
    }

    /**
     * Puts back the placeholder from the layout, loaded again through the given context, so a
     * recycled view that showed another placeholder, or a theme change, is reflected. A view
     * without a layout placeholder ends up with none.
     */
    public void updatePlaceHolder(@Nullable Context context) {
        updatePlaceHolder(context, defaultPlaceholderRes);
    }

    /**
     * Shows the given drawable while the next image loads, and when the controller has no image.
     * 0 removes the placeholder.
     */
    public void updatePlaceHolder(@Nullable Context context, @DrawableRes int placeholderRes) {
        Context ctx = context != null ? context : getContext();
        Drawable drawable = placeholderRes != 0 ? ContextCompat.getDrawable(ctx, placeholderRes) : null;
        getHierarchy().setPlaceholderImage(drawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The mask is drawn once per size and reused for every frame.
        recycleMask();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleMask();
    }

    private void recycleMask() {
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    @Nullable
    private Bitmap getMaskBitmap() {
        int w = getWidth();
        int h = getHeight();
        if (maskShape == null || w <= 0 || h <= 0) return null;
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(maskBitmap);
            maskShape.setBounds(0, 0, w, h);
            maskShape.draw(c);
        }
        return maskBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap mask = getMaskBitmap();
        if (mask == null) {
            drawBackgroundShape(canvas);
            super.onDraw(canvas);
            return;
        }
        // Background and image go into an offscreen layer, and the mask then keeps only the part
        // of that layer under its opaque pixels.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        drawBackgroundShape(canvas);
        super.onDraw(canvas);
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        canvas.restoreToCount(save);
    }

    private void drawBackgroundShape(Canvas canvas) {
        if (backgroundShape != null) {
            backgroundShape.setBounds(0, 0, getWidth(), getHeight());
            backgroundShape.draw(canvas);
        }
    }
}
