/*
 * Builder.show creates the viewer and calls open, which builds the whole screen in one pass: a
 * Dialog whose root ViewerLayout holds a ViewPager, an ImagesAdapter over the list's string forms
 * and, if set, the overlay on top. Each page and its drawee are cross-tagged (the page's tag is
 * the drawee, the drawee's tag is its position), and both ViewerLayout.currentPage and the
 * page-change listener find the shown picture through those tags. The pager's touch interception
 * checks the current page's zoom, so pan, page swipe and swipe-to-dismiss never compete for one
 * gesture.
 */
package com.rennotec.custom.frescoimageviewer;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer for one or more pictures: a Dialog holding a ViewPager of Fresco views, one
 * page per element of the list. Each element's string form is the picture's URI (the callers pass
 * URL strings). Pictures can be zoomed (see ZoomableDraweeView), and, when allowed, the viewer is
 * closed by dragging the picture up or down past a quarter of the screen; the back key closes it
 * too. An overlay view (e.g. a caption) can be laid over the pictures.
 *
 * @param <T> the element type of the list
 */
public class ImageViewer<T> {

    /**
     * Settings are read only inside open, so later Builder calls do not change an already opened
     * viewer.
     */
    private final Builder<T> builder;

    private ImageViewer(Builder<T> builder) {
        this.builder = builder;
    }

    private void open() {
        Context context = builder.context;
        // The fullscreen theme is chosen together with FLAG_FULLSCREEN below, both driven by the
        // same hideStatusBar setting.
        int theme = builder.hideStatusBar
                ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                : android.R.style.Theme_Translucent_NoTitleBar;
        final Dialog dialog = new Dialog(context, theme);

        // The root receives dialog::dismiss as the action to run when a drag is released past the
        // threshold.
        ViewerLayout root = new ViewerLayout(context, builder.allowSwipeToDismiss, dialog::dismiss);
        root.setBackgroundColor(Color.BLACK);

        // The anonymous pager reads root, so root must exist first and gets this pager assigned
        // below before any touch can arrive.
        ViewPager pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // A zoomed page keeps its pan gestures; the pager only pages unzoomed pictures.
                ZoomableDraweeView current = root.currentPage();
                if (current != null && current.isZoomed()) {
                    return false;
                }
                try {
                    return super.onInterceptTouchEvent(ev);
                } catch (IllegalArgumentException e) {
                    // ViewPager can lose track of a pointer during a pinch.
                    return false;
                }
            }
        };
        // Page gap of 16 dp converted to pixels; at density 2.0 the pages are 32 px apart.
        pager.setPageMargin((int) (16 * context.getResources().getDisplayMetrics().density));
        // A null element still gets an entry, so each index in uris matches the same index in the
        // caller's list and page positions line up with it.
        final List<String> uris = new ArrayList<>();
        if (builder.images != null) {
            for (T image : builder.images) {
                uris.add(image == null ? "" : String.valueOf(image));
            }
        }
        pager.setAdapter(new ImagesAdapter(uris, builder.allowZooming));
        // Only positions 1 to size-1 are applied; 0 is already the pager's first page, and an
        // out-of-range value such as 5 with three pictures opens at the first picture.
        if (builder.startPosition > 0 && builder.startPosition < uris.size()) {
            pager.setCurrentItem(builder.startPosition, false);
        }
        // Every attached page whose drawee tag differs from the new position is reset, so
        // returning to a picture shows it unzoomed.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A picture left zoomed is reset when it scrolls away.
                for (int i = 0; i < pager.getChildCount(); i++) {
                    Object tag = pager.getChildAt(i).getTag();
                    if (tag instanceof ZoomableDraweeView
                            && !Integer.valueOf(position).equals(((ZoomableDraweeView) tag).getTag())) {
                        ((ZoomableDraweeView) tag).resetZoom();
                    }
                }
            }
        });
        // Set before the dialog shows, because currentPage and the root's interception return
        // early while pager is null.
        root.pager = pager;
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (builder.overlayView != null) {
            // A view can have only one parent, so the overlay is detached first; addView would
            // throw if it were still attached elsewhere.
            if (builder.overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.overlayView.getParent()).removeView(builder.overlayView);
            }
            // Added after the pager, so the overlay is drawn above it and receives touches before
            // it.
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        dialog.setContentView(root);
        // getWindow can return null, so the layout and flags are applied only when a window
        // exists.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (builder.hideStatusBar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        dialog.show();
    }

    /** Pages of the viewer: a clipping frame around one ZoomableDraweeView per picture. */
    private static class ImagesAdapter extends PagerAdapter {
        /**
         * Index i of this list is the URI for page position i.
         */
        private final List<String> uris;
        private final boolean allowZooming;

        ImagesAdapter(List<String> uris, boolean allowZooming) {
            this.uris = uris;
            this.allowZooming = allowZooming;
        }

        @Override
        public int getCount() {
            return uris.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            FrameLayout page = new FrameLayout(context);
            // Keeps the scaled and translated drawee inside its own page instead of spilling onto
            // neighbouring pages.
            page.setClipChildren(true);
            ZoomableDraweeView drawee = new ZoomableDraweeView(context, allowZooming);
            drawee.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(uris.get(position)))
                    .setAutoPlayAnimations(true)
                    .build());
            page.addView(drawee, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // These two tags are what currentPage and onPageSelected use to map pager children
            // back to positions; changing either breaks zoom detection and reset.
            page.setTag(drawee);
            drawee.setTag(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only the view is removed; the drawee's tag and controller go with it.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Root of the viewer. When swipe-to-dismiss is on, a mostly vertical drag on an unzoomed
     * picture moves the pager with the finger and fades the black background; released past a
     * quarter of the height it closes the viewer, otherwise it springs back.
     */
    @SuppressLint("ViewConstructor")
    private static class ViewerLayout extends FrameLayout {
        private final boolean swipeToDismiss;
        private final Runnable dismiss;
        /**
         * Minimum vertical movement, in pixels, before a drag counts as swipe-to-dismiss.
         */
        private final int touchSlop;
        /**
         * Package-private so open can assign it after construction.
         */
        ViewPager pager;

        private float downX;
        private float downY;
        private boolean dragging;

        ViewerLayout(Context context, boolean swipeToDismiss, Runnable dismiss) {
            super(context);
            this.swipeToDismiss = swipeToDismiss;
            this.dismiss = dismiss;
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /**
         * Searches attached children for the drawee tagged with the current item; returns null
         * before that page has been instantiated.
         */
        ZoomableDraweeView currentPage() {
            if (pager == null) {
                return null;
            }
            int current = pager.getCurrentItem();
            for (int i = 0; i < pager.getChildCount(); i++) {
                Object tag = pager.getChildAt(i).getTag();
                if (tag instanceof ZoomableDraweeView
                        && Integer.valueOf(current).equals(((ZoomableDraweeView) tag).getTag())) {
                    return (ZoomableDraweeView) tag;
                }
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // With dismiss disabled the layout never intercepts, so all touches go straight to the
            // pager and pages.
            if (!swipeToDismiss || pager == null) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Two or more fingers mean a pinch, which belongs to the drawee.
                    if (ev.getPointerCount() > 1) {
                        return false;
                    }
                    ZoomableDraweeView current = currentPage();
                    if (current != null && current.isZoomed()) {
                        return false;
                    }
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    // Example with slop 24: dy 30 and dx 15 gives 30 > 24 and 30 > 22.5, so it
                    // intercepts; with dx 25 the limit is 37.5 and the pager keeps the gesture.
                    if (dy > touchSlop && dy > dx * 1.5f) {
                        // From here onTouchEvent receives the rest of the gesture and moves the
                        // pager.
                        dragging = true;
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!dragging) {
                return super.onTouchEvent(event);
            }
            // Measured from the ACTION_DOWN point saved during interception, so the pager follows
            // the finger's total travel.
            float offset = event.getY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    moveTo(offset);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    // Only a lift dismisses; a cancel always springs back. With a height of 2000
                    // px the drag must exceed 500 px.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(offset) > getHeight() / 4f) {
                        dismiss.run();
                    } else {
                        // Animates from the current offset to zero through moveTo, so the
                        // background fades back to opaque along with the motion.
                        ValueAnimator back = ValueAnimator.ofFloat(pager.getTranslationY(), 0f);
                        back.setDuration(200);
                        back.addUpdateListener(a -> moveTo((float) a.getAnimatedValue()));
                        back.start();
                    }
                    return true;
                default:
                    // Other actions, such as extra pointers, are consumed while dragging so the
                    // gesture stays with this layout.
                    return true;
            }
        }

        private void moveTo(float offset) {
            pager.setTranslationY(offset);
            // The share is the offset over half the height, capped at 1; height 2000 and offset
            // 500 give 0.5, so alpha = 255 × 0.6 = 153, and the floor at a full share is 51. A
            // zero height keeps the background opaque.
            float share = getHeight() == 0 ? 0f : Math.min(1f, Math.abs(offset) / (getHeight() / 2f));
            int alpha = (int) (255 * (1f - share * 0.8f));
            setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        }
    }

    /**
     * Collects the viewer's settings and shows it. By default it opens at the first picture,
     * hides the status bar, and allows zooming and swipe-to-dismiss.
     */
    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        /**
         * Defaults: first picture, status bar hidden, zooming and swipe-to-dismiss on, no overlay.
         */
        private int startPosition = 0;
        private boolean hideStatusBar = true;
        private boolean allowZooming = true;
        private boolean allowSwipeToDismiss = true;
        private View overlayView;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images;
        }

        public Builder<T> setStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> hideStatusBar(boolean hideStatusBar) {
            this.hideStatusBar = hideStatusBar;
            return this;
        }

        public Builder<T> allowZooming(boolean allowZooming) {
            this.allowZooming = allowZooming;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean allowSwipeToDismiss) {
            this.allowSwipeToDismiss = allowSwipeToDismiss;
            return this;
        }

        public Builder<T> setOverlayView(View overlayView) {
            this.overlayView = overlayView;
            return this;
        }

        /** Opens the viewer; without a context or pictures nothing is shown. */
        public ImageViewer<T> show() {
            ImageViewer<T> viewer = new ImageViewer<>(this);
            // The viewer is returned even when it was not opened, so callers always get a non-null
            // result.
            if (context != null && images != null && !images.isEmpty()) {
                viewer.open();
            }
            return viewer;
        }
    }
}
