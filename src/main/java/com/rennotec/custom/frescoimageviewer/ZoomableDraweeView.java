package com.rennotec.custom.frescoimageviewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A Fresco view for one page of the image viewer: the picture is fitted into the screen with a
 * progress bar while it loads, and, when zooming is allowed, can be pinched (1x to 4x), zoomed in
 * and out by a double tap, and panned while zoomed. Zoom is drawn by scaling and moving the view
 * itself; its parent page clips it to the page bounds.
 */
@SuppressLint("ViewConstructor")
class ZoomableDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final boolean zoomingAllowed;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private float scale = 1f;
    private float translateX = 0f;
    private float translateY = 0f;

    ZoomableDraweeView(Context context, boolean zoomingAllowed) {
        super(context, new GenericDraweeHierarchyBuilder(context.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(new ProgressBarDrawable())
                .build());
        this.zoomingAllowed = zoomingAllowed;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (isZoomed()) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE / scale, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (!isZoomed()) {
                    return false;
                }
                translateX -= distanceX;
                translateY -= distanceY;
                apply();
                return true;
            }
        });
    }

    /** True while the picture is zoomed in; the pager and swipe-to-dismiss then leave it alone. */
    boolean isZoomed() {
        return scale > MIN_SCALE + 0.01f;
    }

    void resetZoom() {
        scale = MIN_SCALE;
        translateX = 0f;
        translateY = 0f;
        apply();
    }

    /**
     * Scales by {@code factor} around a point given in the parent's coordinates, keeping the
     * picture's point under it in place.
     */
    private void zoomBy(float factor, float focusX, float focusY) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        float k = newScale / scale;
        // Offset of the focus from the (untransformed) view centre.
        float fx = focusX - (getLeft() + getWidth() / 2f);
        float fy = focusY - (getTop() + getHeight() / 2f);
        translateX = fx * (1 - k) + k * translateX;
        translateY = fy * (1 - k) + k * translateY;
        scale = newScale;
        apply();
    }

    private void apply() {
        float maxX = (scale - 1f) * getWidth() / 2f;
        float maxY = (scale - 1f) * getHeight() / 2f;
        translateX = Math.max(-maxX, Math.min(maxX, translateX));
        translateY = Math.max(-maxY, Math.min(maxY, translateY));
        setScaleX(scale);
        setScaleY(scale);
        setTranslationX(translateX);
        setTranslationY(translateY);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomingAllowed) {
            return super.onTouchEvent(event);
        }
        if (event.getPointerCount() > 1 || isZoomed()) {
            // Pinching or panning: neither the pager nor swipe-to-dismiss may take the gesture.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // The detectors work in the parent's coordinates: this view's own coordinates move with
        // the zoom and pan they produce.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(getMatrix());
        parentEvent.offsetLocation(getLeft(), getTop());
        boolean handled = scaleDetector.onTouchEvent(parentEvent);
        handled = gestureDetector.onTouchEvent(parentEvent) || handled;
        parentEvent.recycle();
        return handled || super.onTouchEvent(event);
    }
}
