package com.rennotec.simplecropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The crop screen's image: it shows a bitmap whole (fitted and centred) with a crop frame over it
 * that the user moves by dragging inside it and resizes by dragging its edges or corners. The
 * frame can be held to an aspect ratio (setAspectRatio) and never leaves the picture.
 *
 * <p>Use: setImageBitmap, optionally setAspectRatio, then getCroppedImage (or getCropRect, in the
 * bitmap's pixels) when the user saves.
 */
public class CropImageView extends AppCompatImageView {

    private static final int EDGE_NONE = 0;
    private static final int EDGE_LEFT = 1;
    private static final int EDGE_TOP = 1 << 1;
    private static final int EDGE_RIGHT = 1 << 2;
    private static final int EDGE_BOTTOM = 1 << 3;
    private static final int MOVE = 1 << 4;

    /** Share of the picture the first frame covers. */
    private static final float INITIAL_FRAME = 0.8f;

    @Nullable
    private Bitmap bitmap;
    /** The crop frame, in the bitmap's pixels. */
    private final RectF cropRect = new RectF();
    private int aspectX;
    private int aspectY;

    private final Matrix bitmapToView = new Matrix();
    private final RectF viewRect = new RectF();

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchSlop;
    private float minFrameSize;
    private float handleRadius;

    private int dragMode = EDGE_NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minFrameSize = 48 * density;
        handleRadius = 6 * density;
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        guidePaint.setColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(density);
        handlePaint.setColor(Color.WHITE);
        setScaleType(ScaleType.MATRIX);
    }

    // ---- image and frame ----

    /** Shows the bitmap and puts a new frame in its middle. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        setScaleType(ScaleType.MATRIX);
        updateMatrix();
        resetCropRect();
    }

    /**
     * Holds the frame to aspectX:aspectY, for example 1:1 for a square picture; 0 or less for
     * either leaves the frame free. The frame is put back in the middle of the picture.
     */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = Math.max(0, aspectX);
        this.aspectY = Math.max(0, aspectY);
        resetCropRect();
    }

    private boolean hasAspect() {
        return aspectX > 0 && aspectY > 0;
    }

    private void resetCropRect() {
        if (bitmap == null) {
            cropRect.setEmpty();
            invalidate();
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float w = bw * INITIAL_FRAME;
        float h = bh * INITIAL_FRAME;
        if (hasAspect()) {
            float ratio = aspectX / (float) aspectY;
            if (w / h > ratio) w = h * ratio;
            else h = w / ratio;
        }
        float left = (bw - w) / 2f;
        float top = (bh - h) / 2f;
        cropRect.set(left, top, left + w, top + h);
        invalidate();
    }

    /** The frame in the bitmap's pixels, within the bitmap; empty without a bitmap. */
    public Rect getCropRect() {
        Rect r = new Rect(Math.round(cropRect.left), Math.round(cropRect.top),
                Math.round(cropRect.right), Math.round(cropRect.bottom));
        if (bitmap != null && !r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) r.setEmpty();
        return r;
    }

    /** The part of the bitmap inside the frame, as a new bitmap; null without a bitmap. */
    @Nullable
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect r = getCropRect();
        if (r.isEmpty()) return null;
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    // ---- layout ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /** Fits the whole bitmap inside the padded view, centred. */
    private void updateMatrix() {
        bitmapToView.reset();
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap != null && vw > 0 && vh > 0) {
            float scale = Math.min(vw / (float) bitmap.getWidth(), vh / (float) bitmap.getHeight());
            float dx = (vw - bitmap.getWidth() * scale) / 2f;
            float dy = (vh - bitmap.getHeight() * scale) / 2f;
            bitmapToView.setScale(scale, scale);
            bitmapToView.postTranslate(dx, dy);
        }
        // ImageView draws the drawable inside the padding itself; frameInView adds it for the frame.
        if (d != null) setImageMatrix(bitmapToView);
        invalidate();
    }

    private void frameInView(RectF out) {
        out.set(cropRect);
        bitmapToView.mapRect(out);
        out.offset(getPaddingLeft(), getPaddingTop());
    }

    private float viewScale() {
        float[] values = new float[9];
        bitmapToView.getValues(values);
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropRect.isEmpty()) return;
        frameInView(viewRect);
        float w = getWidth();
        float h = getHeight();
        // Dim everything outside the frame.
        canvas.drawRect(0, 0, w, viewRect.top, dimPaint);
        canvas.drawRect(0, viewRect.bottom, w, h, dimPaint);
        canvas.drawRect(0, viewRect.top, viewRect.left, viewRect.bottom, dimPaint);
        canvas.drawRect(viewRect.right, viewRect.top, w, viewRect.bottom, dimPaint);
        // Thirds, while the frame is being handled.
        if (dragMode != EDGE_NONE) {
            float tw = viewRect.width() / 3f;
            float th = viewRect.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(viewRect.left + tw * i, viewRect.top, viewRect.left + tw * i, viewRect.bottom, guidePaint);
                canvas.drawLine(viewRect.left, viewRect.top + th * i, viewRect.right, viewRect.top + th * i, guidePaint);
            }
        }
        canvas.drawRect(viewRect, framePaint);
        canvas.drawCircle(viewRect.left, viewRect.top, handleRadius, handlePaint);
        canvas.drawCircle(viewRect.right, viewRect.top, handleRadius, handlePaint);
        canvas.drawCircle(viewRect.left, viewRect.bottom, handleRadius, handlePaint);
        canvas.drawCircle(viewRect.right, viewRect.bottom, handleRadius, handlePaint);
    }

    // ---- touch ----

    private int hitTest(float x, float y) {
        frameInView(viewRect);
        boolean inY = y >= viewRect.top - touchSlop && y <= viewRect.bottom + touchSlop;
        boolean inX = x >= viewRect.left - touchSlop && x <= viewRect.right + touchSlop;
        int edges = EDGE_NONE;
        if (inY && Math.abs(x - viewRect.left) < touchSlop) edges |= EDGE_LEFT;
        if (inY && Math.abs(x - viewRect.right) < touchSlop) edges |= EDGE_RIGHT;
        if (inX && Math.abs(y - viewRect.top) < touchSlop) edges |= EDGE_TOP;
        if (inX && Math.abs(y - viewRect.bottom) < touchSlop) edges |= EDGE_BOTTOM;
        // A frame too small for both sides' slop: the nearer side wins.
        if ((edges & EDGE_LEFT) != 0 && (edges & EDGE_RIGHT) != 0) {
            edges &= Math.abs(x - viewRect.left) < Math.abs(x - viewRect.right) ? ~EDGE_RIGHT : ~EDGE_LEFT;
        }
        if ((edges & EDGE_TOP) != 0 && (edges & EDGE_BOTTOM) != 0) {
            edges &= Math.abs(y - viewRect.top) < Math.abs(y - viewRect.bottom) ? ~EDGE_BOTTOM : ~EDGE_TOP;
        }
        if (edges != EDGE_NONE) return edges;
        return viewRect.contains(x, y) ? MOVE : EDGE_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(event.getX(), event.getY());
                if (dragMode == EDGE_NONE) return false;
                lastX = event.getX();
                lastY = event.getY();
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == EDGE_NONE) return false;
                float scale = viewScale();
                float dx = (event.getX() - lastX) / scale;
                float dy = (event.getY() - lastY) / scale;
                lastX = event.getX();
                lastY = event.getY();
                if (dragMode == MOVE) moveFrame(dx, dy);
                else growFrame(dragMode, dx, dy, minFrameSize / scale);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragMode != EDGE_NONE) performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragMode = EDGE_NONE;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the frame, stopping at the picture's sides. */
    private void moveFrame(float dx, float dy) {
        if (bitmap == null) return;
        dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, dx));
        dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    /**
     * Moves the dragged sides. With an aspect ratio the other sides follow: a corner keeps the
     * opposite corner in place, a side keeps the frame centred across it. A change that would
     * leave the picture or make the frame too small is not made.
     */
    private void growFrame(int edges, float dx, float dy, float minSize) {
        if (bitmap == null) return;
        RectF r = new RectF(cropRect);
        if ((edges & EDGE_LEFT) != 0) r.left += dx;
        if ((edges & EDGE_RIGHT) != 0) r.right += dx;
        if ((edges & EDGE_TOP) != 0) r.top += dy;
        if ((edges & EDGE_BOTTOM) != 0) r.bottom += dy;

        if (hasAspect()) {
            float ratio = aspectX / (float) aspectY;
            boolean horizontal = (edges & (EDGE_LEFT | EDGE_RIGHT)) != 0;
            boolean vertical = (edges & (EDGE_TOP | EDGE_BOTTOM)) != 0;
            if (horizontal && vertical) {
                float h = r.width() / ratio;
                if ((edges & EDGE_TOP) != 0) r.top = r.bottom - h;
                else r.bottom = r.top + h;
            } else if (horizontal) {
                float h = r.width() / ratio;
                float cy = cropRect.centerY();
                r.top = cy - h / 2f;
                r.bottom = cy + h / 2f;
            } else if (vertical) {
                float w = r.height() * ratio;
                float cx = cropRect.centerX();
                r.left = cx - w / 2f;
                r.right = cx + w / 2f;
            }
        }

        boolean inside = r.left >= -0.5f && r.top >= -0.5f
                && r.right <= bitmap.getWidth() + 0.5f && r.bottom <= bitmap.getHeight() + 0.5f;
        float smallest = Math.min(minSize, Math.min(bitmap.getWidth(), bitmap.getHeight()));
        if (inside && r.width() >= smallest && r.height() >= smallest) {
            cropRect.set(r);
        }
    }
}
