package com.rennotec.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.rennotec.R;

/**
 * A FrameLayout whose children are cut by a mask drawable, for example to show an animated shield
 * fill only inside the shield outline.
 *
 * <p>Attributes (styleable MaskableLayout): mask is the drawable, stretched over the whole layout;
 * porterduffxfermode says how it combines with the children (a PorterDuff.Mode, by its
 * ordinal or its name; DST_IN, the default, keeps the children where the mask is opaque); anti_aliasing
 * smooths the mask's edges (on by default). Without a mask the layout draws like a FrameLayout.
 */
public class MaskableFrameLayout extends FrameLayout {

    /** The PorterDuff.Mode values in ordinal order, as the porterduffxfermode enum numbers them. */
    private static final PorterDuff.Mode[] MODES = {
            PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
            PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP,
            PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR, PorterDuff.Mode.DARKEN,
            PorterDuff.Mode.LIGHTEN, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
            PorterDuff.Mode.ADD, PorterDuff.Mode.OVERLAY
    };
    private static final int DEFAULT_MODE = 6; // DST_IN

    @Nullable
    private Drawable mask;
    @Nullable
    private Bitmap maskBitmap;
    private final Paint maskPaint = new Paint();

    public MaskableFrameLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        boolean antiAliasing = true;
        int mode = DEFAULT_MODE;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskableLayout, defStyleAttr, 0);
            try {
                mask = a.getDrawable(R.styleable.MaskableLayout_mask);
                antiAliasing = a.getBoolean(R.styleable.MaskableLayout_anti_aliasing, true);
                mode = readMode(a, R.styleable.MaskableLayout_porterduffxfermode);
            } finally {
                a.recycle();
            }
        }
        if (mode < 0 || mode >= MODES.length) mode = DEFAULT_MODE;
        maskPaint.setAntiAlias(antiAliasing);
        maskPaint.setFilterBitmap(antiAliasing);
        maskPaint.setXfermode(new PorterDuffXfermode(MODES[mode]));
    }

    /** The mode given as its ordinal or as its name (such as DST_IN); DST_IN otherwise. */
    private static int readMode(TypedArray a, int index) {
        TypedValue tv = a.peekValue(index);
        if (tv == null) return DEFAULT_MODE;
        if (tv.type >= TypedValue.TYPE_FIRST_INT && tv.type <= TypedValue.TYPE_LAST_INT) return tv.data;
        CharSequence text = tv.coerceToString();
        if (text != null) {
            for (int i = 0; i < MODES.length; i++) {
                if (MODES[i].name().equalsIgnoreCase(text.toString().trim())) return i;
            }
        }
        return DEFAULT_MODE;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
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
        if (mask == null || w <= 0 || h <= 0) return null;
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(maskBitmap);
            mask.setBounds(0, 0, w, h);
            mask.draw(c);
        }
        return maskBitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Bitmap bitmap = getMaskBitmap();
        if (bitmap == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The children are drawn into an offscreen layer first, so the mask combines with them
        // only and not with whatever lies under this layout.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, maskPaint);
        canvas.restoreToCount(save);
    }
}
