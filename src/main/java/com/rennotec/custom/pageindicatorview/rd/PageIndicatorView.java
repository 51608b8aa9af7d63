package com.rennotec.custom.pageindicatorview.rd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;

/**
 * A row (or column) of dots, one per page, with the current page's dot highlighted. The count and
 * the selected dot are set by the caller, or follow a ViewPager given to setViewPager (or named by
 * the piv_viewPager attribute).
 *
 * <p>Attributes (styleable PageIndicatorView):
 * <ul>
 * <li>piv_count (default 3), piv_select (default 0);</li>
 * <li>piv_radius (6dp), piv_padding (space between dots, 8dp), piv_strokeWidth (ring width for the
 * fill animation, 1dp), piv_scaleFactor (size of an unselected dot in the scale animations, 0.7,
 * kept within 0.3..1);</li>
 * <li>piv_selectedColor (white), piv_unselectedColor (white at 20%);</li>
 * <li>piv_animationType: none 0, color 1 (default), scale 2, worm 3, slide 4, fill 5, thin_worm 6,
 * drop 7, swap 8, scale_down 9; piv_animationDuration (350 ms); piv_interactiveAnimation: follow
 * the pager's finger drag instead of animating after the page settles (default false);</li>
 * <li>piv_orientation: horizontal 0 (default), vertical 1;</li>
 * <li>piv_rtl_mode: on 0, off 1 (default), auto 2 (mirror when the layout is right-to-left);</li>
 * <li>piv_autoVisibility: hide (INVISIBLE) with fewer than two dots and show again with more;
 * default true; a view set GONE stays GONE;</li>
 * <li>piv_dynamicCount: follow changes of the pager adapter's item count (default false; the
 * count is always read when a pager or adapter is attached);</li>
 * <li>piv_fadeOnIdle, piv_idleDuration (3000 ms): fade out when the selection has not changed for
 * that long, and fade back in on the next change.</li>
 * </ul>
 */
public class PageIndicatorView extends View {

    public static final int ANIMATION_NONE = 0;
    public static final int ANIMATION_COLOR = 1;
    public static final int ANIMATION_SCALE = 2;
    public static final int ANIMATION_WORM = 3;
    public static final int ANIMATION_SLIDE = 4;
    public static final int ANIMATION_FILL = 5;
    public static final int ANIMATION_THIN_WORM = 6;
    public static final int ANIMATION_DROP = 7;
    public static final int ANIMATION_SWAP = 8;
    public static final int ANIMATION_SCALE_DOWN = 9;

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public static final int RTL_ON = 0;
    public static final int RTL_OFF = 1;
    public static final int RTL_AUTO = 2;

    /** Names of the enum attributes' values, indexed by value, for layouts that give the name. */
    private static final String[] ANIMATION_NAMES = {"none", "color", "scale", "worm", "slide", "fill",
            "thin_worm", "drop", "swap", "scale_down"};
    private static final String[] ORIENTATION_NAMES = {"horizontal", "vertical"};
    private static final String[] RTL_NAMES = {"on", "off", "auto"};

    private int count;
    /** The dot that is (or is becoming) selected. */
    private int selection;
    /** The dot the current animation starts from; equals selection when nothing moves. */
    private int fromPosition;
    /** 0 at fromPosition, 1 at selection. */
    private float progress = 1f;

    private int radius;
    private int padding;
    private int strokeWidth;
    private float scaleFactor;
    private int selectedColor;
    private int unselectedColor;
    private int animationType;
    private long animationDuration;
    private boolean interactiveAnimation;
    private int orientation;
    private int rtlMode;
    private boolean autoVisibility;
    private boolean dynamicCount;
    private boolean fadeOnIdle;
    private long idleDuration;
    private int viewPagerId;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    @Nullable
    private ValueAnimator animator;

    @Nullable
    private ViewPager viewPager;
    @Nullable
    private PagerAdapter observedAdapter;
    private final PagerListener pagerListener = new PagerListener();
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (dynamicCount) readCountFromPager();
        }
    };
    private final Runnable idleFade = new Runnable() {
        @Override
        public void run() {
            animate().alpha(0f).setDuration(animationDuration);
        }
    };

    public PageIndicatorView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        float density = context.getResources().getDisplayMetrics().density;
        count = 3;
        selection = 0;
        radius = Math.round(6 * density);
        padding = Math.round(8 * density);
        strokeWidth = Math.round(density);
        scaleFactor = 0.7f;
        selectedColor = Color.WHITE;
        unselectedColor = Color.argb(51, 255, 255, 255);
        animationType = ANIMATION_COLOR;
        animationDuration = 350;
        interactiveAnimation = false;
        orientation = HORIZONTAL;
        rtlMode = RTL_OFF;
        autoVisibility = true;
        dynamicCount = false;
        fadeOnIdle = false;
        idleDuration = 3000;
        viewPagerId = View.NO_ID;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, defStyleAttr, 0);
            try {
                count = a.getInt(R.styleable.PageIndicatorView_piv_count, count);
                selection = a.getInt(R.styleable.PageIndicatorView_piv_select, selection);
                radius = a.getDimensionPixelSize(R.styleable.PageIndicatorView_piv_radius, radius);
                padding = a.getDimensionPixelSize(R.styleable.PageIndicatorView_piv_padding, padding);
                strokeWidth = a.getDimensionPixelSize(R.styleable.PageIndicatorView_piv_strokeWidth, strokeWidth);
                scaleFactor = a.getFloat(R.styleable.PageIndicatorView_piv_scaleFactor, scaleFactor);
                selectedColor = a.getColor(R.styleable.PageIndicatorView_piv_selectedColor, selectedColor);
                unselectedColor = a.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, unselectedColor);
                animationType = readEnum(a, R.styleable.PageIndicatorView_piv_animationType, ANIMATION_NAMES, animationType);
                animationDuration = a.getInt(R.styleable.PageIndicatorView_piv_animationDuration, (int) animationDuration);
                interactiveAnimation = readBoolean(a, R.styleable.PageIndicatorView_piv_interactiveAnimation, interactiveAnimation);
                orientation = readEnum(a, R.styleable.PageIndicatorView_piv_orientation, ORIENTATION_NAMES, orientation);
                rtlMode = readEnum(a, R.styleable.PageIndicatorView_piv_rtl_mode, RTL_NAMES, rtlMode);
                autoVisibility = readBoolean(a, R.styleable.PageIndicatorView_piv_autoVisibility, autoVisibility);
                dynamicCount = readBoolean(a, R.styleable.PageIndicatorView_piv_dynamicCount, dynamicCount);
                fadeOnIdle = readBoolean(a, R.styleable.PageIndicatorView_piv_fadeOnIdle, fadeOnIdle);
                idleDuration = a.getInt(R.styleable.PageIndicatorView_piv_idleDuration, (int) idleDuration);
                viewPagerId = a.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, View.NO_ID);
            } finally {
                a.recycle();
            }
        }
        count = Math.max(0, count);
        scaleFactor = Math.max(0.3f, Math.min(1f, scaleFactor));
        selection = clampPosition(selection);
        fromPosition = selection;
        paint.setStyle(Paint.Style.FILL);
        updateAutoVisibility();
    }

    /** An enum attribute given as its number or as its name; anything else gives the default. */
    private static int readEnum(TypedArray a, int index, String[] names, int defValue) {
        TypedValue tv = a.peekValue(index);
        if (tv == null) return defValue;
        if (tv.type >= TypedValue.TYPE_FIRST_INT && tv.type <= TypedValue.TYPE_LAST_INT) {
            return tv.data >= 0 && tv.data < names.length ? tv.data : defValue;
        }
        CharSequence text = tv.coerceToString();
        if (text != null) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].equalsIgnoreCase(text.toString().trim())) return i;
            }
        }
        return defValue;
    }

    /** A boolean attribute given as a boolean, a number (0 is false) or the text true/false. */
    private static boolean readBoolean(TypedArray a, int index, boolean defValue) {
        TypedValue tv = a.peekValue(index);
        if (tv == null) return defValue;
        if (tv.type >= TypedValue.TYPE_FIRST_INT && tv.type <= TypedValue.TYPE_LAST_INT) return tv.data != 0;
        CharSequence text = tv.coerceToString();
        if (text == null) return defValue;
        String t = text.toString().trim();
        if (t.equalsIgnoreCase("true")) return true;
        if (t.equalsIgnoreCase("false")) return false;
        return defValue;
    }

    // ---- count and selection ----

    public int getCount() {
        return count;
    }

    /**
     * Sets the number of dots. The selection is kept when it still exists, else moved to the last
     * dot.
     */
    public void setCount(int count) {
        count = Math.max(0, count);
        if (this.count == count) return;
        this.count = count;
        cancelAnimation();
        selection = clampPosition(selection);
        fromPosition = selection;
        progress = 1f;
        updateAutoVisibility();
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /** Selects a dot at once, without animation. */
    public void setSelection(int position) {
        cancelAnimation();
        selection = clampPosition(position);
        fromPosition = selection;
        progress = 1f;
        onSelectionChanged();
        invalidate();
    }

    /**
     * Selects a dot, animating from the current one with the animation type. Not to be confused
     * with View.setSelected(boolean), which sets the view's selected state.
     */
    public void setSelected(int position) {
        position = clampPosition(position);
        if (animationType == ANIMATION_NONE || position == selection || !isLaidOut()) {
            setSelection(position);
            return;
        }
        cancelAnimation();
        fromPosition = selection;
        selection = position;
        progress = 0f;
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration(animationDuration);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            if (progress >= 1f) fromPosition = selection;
            invalidate();
        });
        animator = va;
        va.start();
        onSelectionChanged();
    }

    private int clampPosition(int position) {
        if (count <= 0) return 0;
        return Math.max(0, Math.min(count - 1, position));
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void onSelectionChanged() {
        if (!fadeOnIdle) return;
        removeCallbacks(idleFade);
        animate().cancel();
        setAlpha(1f);
        postDelayed(idleFade, idleDuration);
    }

    private void updateAutoVisibility() {
        if (!autoVisibility || getVisibility() == GONE) return;
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
    }

    // ---- ViewPager ----

    /**
     * Follows the pager: the count comes from its adapter and the selected dot from its current
     * page. A pager given before replaces the earlier one.
     */
    public void setViewPager(@Nullable ViewPager pager) {
        releaseViewPager();
        if (pager == null) return;
        viewPager = pager;
        pager.addOnPageChangeListener(pagerListener);
        pager.addOnAdapterChangeListener(pagerListener);
        observeAdapter(pager.getAdapter());
        readCountFromPager();
        setSelection(pager.getCurrentItem());
    }

    /** Stops following the pager given to setViewPager. */
    public void releaseViewPager() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pagerListener);
            viewPager.removeOnAdapterChangeListener(pagerListener);
            viewPager = null;
        }
        observeAdapter(null);
    }

    private void observeAdapter(@Nullable PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
    }

    private void readCountFromPager() {
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        setCount(adapter != null ? adapter.getCount() : 0);
        if (selection != viewPager.getCurrentItem()) setSelection(viewPager.getCurrentItem());
    }

    private final class PagerListener implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!interactiveAnimation || animationType == ANIMATION_NONE) return;
            cancelAnimation();
            // The dot under the finger runs from the page on the left/top to the next one.
            if (positionOffset <= 0f) {
                fromPosition = clampPosition(position);
                selection = fromPosition;
                progress = 1f;
            } else {
                fromPosition = clampPosition(position);
                selection = clampPosition(position + 1);
                progress = positionOffset;
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (interactiveAnimation) {
                // The dots already follow the finger; only the idle fade restarts.
                onSelectionChanged();
            } else {
                setSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (interactiveAnimation && state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
                setSelection(viewPager.getCurrentItem());
            }
        }

        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter,
                                     @Nullable PagerAdapter newAdapter) {
            observeAdapter(newAdapter);
            readCountFromPager();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null && viewPagerId != View.NO_ID) {
            // Look for the named pager among this view's ancestors' children.
            ViewParent parent = getParent();
            while (parent instanceof View) {
                View found = ((View) parent).findViewById(viewPagerId);
                if (found instanceof ViewPager) {
                    setViewPager((ViewPager) found);
                    break;
                }
                parent = parent.getParent();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            cancelAnimation();
            fromPosition = selection;
            progress = 1f;
        }
        removeCallbacks(idleFade);
        super.onDetachedFromWindow();
    }

    // ---- measuring and drawing ----

    private int rowLength() {
        if (count <= 0) return 0;
        return count * 2 * radius + (count - 1) * padding + 2 * strokeWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int along = rowLength();
        int across = count > 0 ? 2 * radius + 2 * strokeWidth : 0;
        int w = (orientation == VERTICAL ? across : along) + getPaddingLeft() + getPaddingRight();
        int h = (orientation == VERTICAL ? along : across) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private boolean isMirrored() {
        return rtlMode == RTL_ON || (rtlMode == RTL_AUTO && getLayoutDirection() == LAYOUT_DIRECTION_RTL);
    }

    /** Centre of a dot along the row, in view coordinates. */
    private float centreAlong(int position) {
        int index = isMirrored() ? count - 1 - position : position;
        float start;
        if (orientation == VERTICAL) {
            int content = getHeight() - getPaddingTop() - getPaddingBottom();
            start = getPaddingTop() + Math.max(0, (content - rowLength()) / 2f);
        } else {
            int content = getWidth() - getPaddingLeft() - getPaddingRight();
            start = getPaddingLeft() + Math.max(0, (content - rowLength()) / 2f);
        }
        return start + strokeWidth + radius + index * (2f * radius + padding);
    }

    private float centreAcross() {
        if (orientation == VERTICAL) {
            return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        }
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private void drawDot(Canvas canvas, float along, float across, float r, int color, boolean ring) {
        paint.setColor(color);
        if (ring) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        if (orientation == VERTICAL) {
            canvas.drawCircle(across, along, r, paint);
        } else {
            canvas.drawCircle(along, across, r, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private static int blend(int from, int to, float t) {
        int a = Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t);
        int r = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.argb(a, r, g, b);
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) return;
        float across = centreAcross();
        float p = Math.max(0f, Math.min(1f, progress));
        boolean moving = fromPosition != selection && p < 1f;
        float small = radius * scaleFactor;

        switch (animationType) {
            case ANIMATION_SLIDE:
            case ANIMATION_DROP:
            case ANIMATION_WORM:
            case ANIMATION_THIN_WORM:
            case ANIMATION_SWAP: {
                // All dots unselected, then one moving selected mark on top.
                for (int i = 0; i < count; i++) {
                    float along = centreAlong(i);
                    if (animationType == ANIMATION_SWAP && moving) {
                        // The unselected dot at the target slides to where the selected one was.
                        if (i == selection) along = lerp(centreAlong(selection), centreAlong(fromPosition), p);
                        else if (i == fromPosition) continue;
                    }
                    drawDot(canvas, along, across, radius, unselectedColor, false);
                }
                float fromAlong = centreAlong(fromPosition);
                float toAlong = centreAlong(selection);
                if (!moving) {
                    drawDot(canvas, toAlong, across, radius, selectedColor, false);
                } else if (animationType == ANIMATION_WORM || animationType == ANIMATION_THIN_WORM) {
                    drawWorm(canvas, fromAlong, toAlong, across, p);
                } else if (animationType == ANIMATION_DROP) {
                    // The mark shrinks as it leaves and grows back as it lands.
                    float r = radius * (0.5f + 0.5f * Math.abs(1f - 2f * p));
                    drawDot(canvas, lerp(fromAlong, toAlong, p), across, r, selectedColor, false);
                } else {
                    drawDot(canvas, lerp(fromAlong, toAlong, p), across, radius, selectedColor, false);
                }
                break;
            }
            default:
                for (int i = 0; i < count; i++) {
                    float t; // 1 = fully selected
                    if (i == selection) t = moving ? p : 1f;
                    else if (moving && i == fromPosition) t = 1f - p;
                    else t = 0f;
                    if (animationType == ANIMATION_NONE) t = i == selection ? 1f : 0f;
                    int color = blend(unselectedColor, selectedColor, t);
                    float r = radius;
                    if (animationType == ANIMATION_SCALE) r = lerp(small, radius, t);
                    else if (animationType == ANIMATION_SCALE_DOWN) r = lerp(radius, small, t);
                    if (animationType == ANIMATION_FILL) {
                        // Unselected dots are rings in the unselected colour; the selected one fills.
                        drawDot(canvas, centreAlong(i), across, radius, color, true);
                        if (t > 0f) {
                            drawDot(canvas, centreAlong(i), across, radius * t, selectedColor, false);
                        }
                    } else {
                        drawDot(canvas, centreAlong(i), across, r, color, false);
                    }
                }
                break;
        }
    }

    /** The head runs ahead during the first half and the tail catches up during the second. */
    private void drawWorm(Canvas canvas, float fromAlong, float toAlong, float across, float p) {
        float head = lerp(fromAlong, toAlong, Math.min(1f, p * 2f));
        float tail = lerp(fromAlong, toAlong, Math.max(0f, p * 2f - 1f));
        float start = Math.min(head, tail) - radius;
        float end = Math.max(head, tail) + radius;
        float half = animationType == ANIMATION_THIN_WORM ? radius / 2f : radius;
        if (orientation == VERTICAL) {
            rect.set(across - half, start, across + half, end);
        } else {
            rect.set(start, across - half, end, across + half);
        }
        paint.setColor(selectedColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect, half, half, paint);
    }
}
