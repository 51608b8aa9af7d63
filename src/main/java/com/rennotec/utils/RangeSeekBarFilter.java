/*
 * Keeps the two thumbs as fractions of the bar from 0 to 1 and turns them into values only when
 * asked: normalizedToValue maps a fraction onto the absolute limits, snaps it to the step and
 * converts it into the limits' number class through NumberType. init reads the layout attributes
 * into fields once, and applyRange fixes the limits, number class and step, which every value read
 * depends on. The geometry helpers are shared by onMeasure, onDraw and the touch code, so a drawn
 * thumb and the point that grabs it stay in the same place, mirrored in right-to-left layouts.
 * onTouchEvent picks a thumb on ACTION_DOWN, moves it through the clamping setters while dragging
 * and tells the listener when the snapped values change.
 */
package com.rennotec.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.rennotec.R;

import java.math.BigDecimal;

/**
 * A seek bar with two thumbs that selects a range between an absolute minimum and maximum, as the
 * filter dialogs use it for price, distance and age. With singleThumb only the upper thumb is
 * shown, and the range always starts at the minimum, which makes it a slider for one value.
 *
 * <p>Values have the number type of the absolute limits: layouts with integer limits give Integer
 * values, and setRangeValues(T, T) sets limits and type from code. The listener hears each change
 * made with the finger, while dragging and when the thumb is let go; values set from code do not
 * call it.
 *
 * <p>Attributes (styleable RangeSeekBar): absoluteMinValue/absoluteMaxValue (integer or float;
 * default 0 and 100), step (value step, default 1 for whole-number types and none otherwise),
 * singleThumb, barHeight, internalPadding (space left at both ends), defaultColor (the bar),
 * activeColor (the selected range and the default thumbs), alwaysActive (draw the range active
 * even while disabled), activateOnDefaultValues (draw the range active while it spans the whole
 * bar; default true), thumbNormal/thumbPressed/thumbDisabled (drawables replacing the drawn
 * thumbs), thumbShadow with thumbShadowColor/thumbShadowBlur/thumbShadowXOffset/thumbShadowYOffset,
 * valuesAboveThumbs (print the selected values above the thumbs, in textAboveThumbsColor),
 * showLabels (print the absolute limits at the bar's ends), preFixWithValues (a string put before
 * every printed value, such as a currency).
 *
 * @param <T> the number type of the values
 */
public class RangeSeekBarFilter<T extends Number> extends View {

    /**
     * Hears the values chosen with the finger.
     */
    public interface OnRangeSeekBarChangeListener<T extends Number> {
        /**
         * minValue is the absolute minimum on a single-thumb bar; both values are already snapped
         * to the step and converted into the limits' class.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBarFilter<T> bar, T minValue, T maxValue);
    }

    /** The number classes a bar can work in; values are converted into the limits' class. */
    protected enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        /**
         * Picks the class by instanceof in a fixed order; any other Number subclass, such as
         * BigInteger, throws, so setRangeValues accepts only these seven classes.
         */
        static NumberType fromNumber(Number value) {
            if (value instanceof Long) return LONG;
            if (value instanceof Double) return DOUBLE;
            if (value instanceof Integer) return INTEGER;
            if (value instanceof Float) return FLOAT;
            if (value instanceof Short) return SHORT;
            if (value instanceof Byte) return BYTE;
            if (value instanceof BigDecimal) return BIG_DECIMAL;
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        /**
         * Whole types get a default step of 1 and are printed without a fractional part.
         */
        boolean isWhole() {
            return this == LONG || this == INTEGER || this == SHORT || this == BYTE;
        }

        /**
         * Whole types round to the nearest value, so 42.6 becomes 43 for INTEGER; DOUBLE keeps the
         * value, FLOAT narrows it and the default branch covers BIG_DECIMAL.
         */
        Number toNumber(double value) {
            switch (this) {
                case LONG:
                    return Math.round(value);
                case DOUBLE:
                    return value;
                case INTEGER:
                    return (int) Math.round(value);
                case FLOAT:
                    return (float) value;
                case SHORT:
                    return (short) Math.round(value);
                case BYTE:
                    return (byte) Math.round(value);
                default:
                    return BigDecimal.valueOf(value);
            }
        }
    }

    /**
     * Which thumb the current touch moves; THUMB_NONE while no finger is down.
     */
    private static final int THUMB_NONE = 0;
    private static final int THUMB_MIN = 1;
    private static final int THUMB_MAX = 2;

    private T absoluteMinValue;
    private T absoluteMaxValue;
    private NumberType numberType;
    /**
     * Double copies of the limits, used for all arithmetic so it does not depend on T.
     */
    private double absoluteMin;
    private double absoluteMax;
    /**
     * The snapping distance in value units; 0 means no snapping, which is the default for
     * fractional types.
     */
    private double step;
    /** The step from the layout, or null to use the number type's default. */
    @Nullable
    private Number stepAttr;

    /** The thumbs' positions, 0 at the absolute minimum and 1 at the maximum. */
    private double normalizedMinValue = 0d;
    /**
     * Stays between normalizedMinValue and 1 on a two-thumb bar; on a single-thumb bar
     * normalizedMinValue is ignored.
     */
    private double normalizedMaxValue = 1d;

    private boolean singleThumb;
    private boolean alwaysActive;
    private boolean activateOnDefaultValues;
    private boolean showLabels;
    private boolean valuesAboveThumbs;
    private boolean thumbShadow;
    private String prefix;
    private int defaultColor;
    private int activeColor;
    private int textAboveThumbsColor;
    private int thumbShadowColor;
    private float thumbShadowBlur;
    private float thumbShadowXOffset;
    private float thumbShadowYOffset;
    private float barHeight;
    private float internalPadding;
    /**
     * Half the drawn thumb's size; it is also the inset at both bar ends so a thumb at either
     * limit is fully visible.
     */
    private float thumbRadius;
    private float textSize;
    private float textOffset;

    @Nullable
    private Drawable thumbNormal;
    @Nullable
    private Drawable thumbPressed;
    @Nullable
    private Drawable thumbDisabled;

    /**
     * Shared by the bar, the thumbs and the text, so each drawing step sets the style, colour and
     * alignment it needs.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int pressedThumb = THUMB_NONE;
    private float downX;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; only while it is set do
     * ACTION_MOVE events move a thumb.
     */
    private boolean dragging;
    @Nullable
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBarFilter(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RangeSeekBarFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RangeSeekBarFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /** Whether a bar with no singleThumb attribute shows one thumb. */
    protected boolean isSingleThumbByDefault() {
        // Subclasses override this and showsValuesByDefault to change the defaults; the layout
        // attributes still take precedence.
        return false;
    }

    /** Whether a bar with no valuesAboveThumbs attribute prints its values. */
    protected boolean showsValuesByDefault() {
        return false;
    }

    @SuppressWarnings("unchecked")
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Dimension defaults are in dp, converted to pixels here; text size uses the scaled
        // density so it follows the user's font size.
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        Number min = 0;
        Number max = 100;
        // The defaults come first so the attribute reads below only replace what the layout sets.
        singleThumb = isSingleThumbByDefault();
        valuesAboveThumbs = showsValuesByDefault();
        activateOnDefaultValues = true;
        defaultColor = Color.GRAY;
        activeColor = Color.rgb(0x3B, 0xB5, 0x4A);
        textAboveThumbsColor = Color.WHITE;
        thumbShadowColor = Color.argb(75, 0, 0, 0);
        thumbShadowBlur = 2 * density;
        thumbShadowYOffset = 2 * density;
        barHeight = 2 * density;
        thumbRadius = 10 * density;
        textSize = 14 * scaledDensity;
        textOffset = 8 * density;
        prefix = "";
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyleAttr, 0);
            try {
                min = readNumber(a, R.styleable.RangeSeekBar_absoluteMinValue, min);
                max = readNumber(a, R.styleable.RangeSeekBar_absoluteMaxValue, max);
                // Kept in a field so a later setRangeValues still uses the layout's step.
                stepAttr = readNumber(a, R.styleable.RangeSeekBar_step, null);
                singleThumb = readBoolean(a, R.styleable.RangeSeekBar_singleThumb, singleThumb);
                alwaysActive = readBoolean(a, R.styleable.RangeSeekBar_alwaysActive, false);
                activateOnDefaultValues = readBoolean(a, R.styleable.RangeSeekBar_activateOnDefaultValues, true);
                showLabels = readBoolean(a, R.styleable.RangeSeekBar_showLabels, false);
                valuesAboveThumbs = readBoolean(a, R.styleable.RangeSeekBar_valuesAboveThumbs, valuesAboveThumbs);
                thumbShadow = readBoolean(a, R.styleable.RangeSeekBar_thumbShadow, false);
                TypedValue p = a.peekValue(R.styleable.RangeSeekBar_preFixWithValues);
                // Only text counts; a boolean here carries no prefix.
                if (p != null && p.type == TypedValue.TYPE_STRING && p.string != null) prefix = p.string.toString();
                defaultColor = a.getColor(R.styleable.RangeSeekBar_defaultColor, defaultColor);
                activeColor = a.getColor(R.styleable.RangeSeekBar_activeColor, activeColor);
                textAboveThumbsColor = a.getColor(R.styleable.RangeSeekBar_textAboveThumbsColor, textAboveThumbsColor);
                thumbShadowColor = a.getColor(R.styleable.RangeSeekBar_thumbShadowColor, thumbShadowColor);
                thumbShadowBlur = a.getDimension(R.styleable.RangeSeekBar_thumbShadowBlur, thumbShadowBlur);
                thumbShadowXOffset = a.getDimension(R.styleable.RangeSeekBar_thumbShadowXOffset, 0f);
                thumbShadowYOffset = a.getDimension(R.styleable.RangeSeekBar_thumbShadowYOffset, thumbShadowYOffset);
                barHeight = a.getDimension(R.styleable.RangeSeekBar_barHeight, barHeight);
                internalPadding = a.getDimension(R.styleable.RangeSeekBar_internalPadding, 0f);
                thumbNormal = a.getDrawable(R.styleable.RangeSeekBar_thumbNormal);
                thumbPressed = a.getDrawable(R.styleable.RangeSeekBar_thumbPressed);
                thumbDisabled = a.getDrawable(R.styleable.RangeSeekBar_thumbDisabled);
            } finally {
                a.recycle();
            }
        }
        // A thumb drawable sets the radius to half its larger side, which moves the bar ends and
        // changes the measured height.
        if (thumbNormal != null) {
            thumbRadius = Math.max(thumbNormal.getIntrinsicWidth(), thumbNormal.getIntrinsicHeight()) / 2f;
        }
        shadowPaint.setColor(thumbShadowColor);
        if (thumbShadowBlur > 0) {
            shadowPaint.setMaskFilter(new android.graphics.BlurMaskFilter(thumbShadowBlur,
                    android.graphics.BlurMaskFilter.Blur.NORMAL));
        }
        // Limits of mixed kinds (one whole, one fractional) are both taken as Double.
        if (min instanceof Integer != max instanceof Integer) {
            // For example 0 (Integer) and 2.5 (Double) both become Double, so fromNumber sees one
            // class and the values come out as Double.
            min = min.doubleValue();
            max = max.doubleValue();
        }
        // The cast is unchecked: with layout attributes T is in practice Integer or Double,
        // whatever the declaring code expects.
        applyRange((T) min, (T) max);
        setFocusable(true);
    }

    /**
     * A number attribute: an integer gives an Integer, and so does a float with no fraction (so
     * "60" is an Integer whether the attribute is declared integer or float); other floats give a
     * Double.
     */
    @Nullable
    private static Number readNumber(TypedArray a, int index, @Nullable Number fallback) {
        // peekValue returns null when the attribute is absent, which leaves the fallback.
        TypedValue tv = a.peekValue(index);
        if (tv == null) return fallback;
        if (tv.type >= TypedValue.TYPE_FIRST_INT && tv.type <= TypedValue.TYPE_LAST_INT) return tv.data;
        double value;
        if (tv.type == TypedValue.TYPE_FLOAT) {
            value = tv.getFloat();
        } else {
            // Strings and other types are read through their text, so "2.5" as a string attribute
            // still gives 2.5.
            CharSequence text = tv.coerceToString();
            if (text == null) return fallback;
            try {
                value = Double.parseDouble(text.toString().trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        // For example 60.0 becomes the Integer 60, while 2.5 and values beyond the int range stay
        // Double.
        if (value == Math.rint(value) && Math.abs(value) <= Integer.MAX_VALUE) return (int) value;
        return value;
    }

    /** A boolean attribute given as a boolean, a number (0 is false) or the text true/false. */
    private static boolean readBoolean(TypedArray a, int index, boolean defValue) {
        TypedValue tv = a.peekValue(index);
        if (tv == null) return defValue;
        // Integer-typed values, including resolved booleans, are true when non-zero.
        if (tv.type >= TypedValue.TYPE_FIRST_INT && tv.type <= TypedValue.TYPE_LAST_INT) return tv.data != 0;
        CharSequence text = tv.coerceToString();
        if (text == null) return defValue;
        String t = text.toString().trim();
        if (t.equalsIgnoreCase("true")) return true;
        if (t.equalsIgnoreCase("false")) return false;
        // Any other text, such as "yes", leaves the default rather than failing.
        return defValue;
    }

    private void applyRange(T min, T max) {
        absoluteMinValue = min;
        absoluteMaxValue = max;
        numberType = NumberType.fromNumber(min);
        absoluteMin = min.doubleValue();
        absoluteMax = max.doubleValue();
        // A step of zero or less from the layout is ignored and replaced by the type's default.
        if (stepAttr != null && stepAttr.doubleValue() > 0) step = stepAttr.doubleValue();
        else step = numberType.isWhole() ? 1d : 0d;
    }

    // ---- values ----

    /**
     * Sets new limits; their class becomes the class of the values. The thumbs go back to the
     * ends.
     */
    public void setRangeValues(T minValue, T maxValue) {
        // Does not call the listener, like every other setter here.
        applyRange(minValue, maxValue);
        normalizedMinValue = 0d;
        normalizedMaxValue = 1d;
        invalidate();
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public T getSelectedMinValue() {
        // On a single-thumb bar the lower end is always the absolute minimum, whatever
        // normalizedMinValue holds.
        return normalizedToValue(singleThumb ? 0d : normalizedMinValue);
    }

    /**
     * Moves the lower thumb, kept between the minimum and the upper thumb. null leaves it where it
     * is.
     */
    public void setSelectedMinValue(@Nullable T value) {
        // Ignored on a single-thumb bar, whose lower end is fixed.
        if (value == null || singleThumb) return;
        // Equal limits would divide by zero, so the thumb goes to 0; otherwise, with limits 0 to
        // 100 and the upper thumb at 0.6, setting 80 clamps to 0.6 and reads back 60.
        setNormalizedMinValue(absoluteMax == absoluteMin ? 0d : valueToNormalized(value));
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * Moves the upper thumb, kept between the lower thumb and the maximum. null leaves it where it
     * is.
     */
    public void setSelectedMaxValue(@Nullable T value) {
        if (value == null) return;
        // Values outside the limits are clamped by setNormalizedMaxValue, so 150 on a 0 to 100 bar
        // puts the thumb at the maximum.
        setNormalizedMaxValue(absoluteMax == absoluteMin ? 1d : valueToNormalized(value));
    }

    @Nullable
    public OnRangeSeekBarChangeListener<T> getOnRangeSeekBarChangeListener() {
        return listener;
    }

    public void setOnRangeSeekBarChangeListener(@Nullable OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private void setNormalizedMinValue(double value) {
        // Keeps 0 ≤ min ≤ max ≤ 1; on a single-thumb bar only the bar's ends bound it.
        double upper = singleThumb ? 1d : normalizedMaxValue;
        normalizedMinValue = Math.max(0d, Math.min(upper, Math.min(1d, value)));
        invalidate();
    }

    private void setNormalizedMaxValue(double value) {
        double lower = singleThumb ? 0d : normalizedMinValue;
        // Clamped into 0..1 first, then raised to the lower thumb, so the thumbs never cross.
        normalizedMaxValue = Math.max(lower, Math.max(0d, Math.min(1d, value)));
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        // Worked example: limits 0 to 100, step 5 and position 0.43 give 43, then round(43 / 5) *
        // 5 = 45, returned as Integer 45.
        double v = absoluteMin + normalized * (absoluteMax - absoluteMin);
        if (step > 0) {
            v = absoluteMin + Math.round((v - absoluteMin) / step) * step;
            // Rounding can pass the upper limit when the range is not a multiple of the step, so
            // the result is clamped to the limits in either order.
            v = Math.max(Math.min(absoluteMin, absoluteMax), Math.min(Math.max(absoluteMin, absoluteMax), v));
        }
        return (T) numberType.toNumber(v);
    }

    private double valueToNormalized(T value) {
        if (absoluteMax == absoluteMin) return 0d;
        return (value.doubleValue() - absoluteMin) / (absoluteMax - absoluteMin);
    }

    private void notifyListener() {
        if (listener != null) {
            // The values are read back through the getters, so the listener gets snapped values.
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    // ---- geometry ----

    private float labelWidth() {
        // Space for the wider of the two limit labels plus a gap, kept clear at both ends so
        // labels and thumbs do not overlap.
        if (!showLabels) return 0f;
        paint.setTextSize(textSize);
        float w = Math.max(paint.measureText(format(absoluteMinValue)), paint.measureText(format(absoluteMaxValue)));
        return w + textOffset;
    }

    private float barStart() {
        // The screen x of position 0 in a left-to-right layout: the thumb's centre sits one radius
        // inside the padding and label space.
        return getPaddingLeft() + internalPadding + labelWidth() + thumbRadius;
    }

    private float barEnd() {
        return getWidth() - getPaddingRight() - internalPadding - labelWidth() - thumbRadius;
    }

    private float normalizedToScreen(double normalized) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        double n = rtl ? 1d - normalized : normalized;
        // In RTL position 0 maps to barEnd, so the minimum is on the right.
        return (float) (barStart() + n * (barEnd() - barStart()));
    }

    private double screenToNormalized(float x) {
        float width = barEnd() - barStart();
        // A view too narrow for its padding, labels and thumbs maps every touch to 0.
        if (width <= 0) return 0d;
        // Touches beyond the ends clamp to 0 or 1, so dragging off the bar pins the thumb at the
        // limit.
        double n = Math.min(1d, Math.max(0d, (x - barStart()) / width));
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? 1d - n : n;
    }

    private float textAreaHeight() {
        return valuesAboveThumbs ? textSize + textOffset : 0f;
    }

    private float barCentreY() {
        // The bar's centre sits below the value text and one thumb radius, plus any downward
        // shadow offset.
        return getPaddingTop() + textAreaHeight() + thumbRadius + Math.max(0f, thumbShadowYOffset);
    }

    private String format(T value) {
        String text;
        // Whole types print via longValue so no ".0" appears; fractional types print as
        // String.valueOf, for example "2.5".
        if (numberType.isWhole()) text = String.valueOf(value.longValue());
        else text = String.valueOf(value);
        return prefix + text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.getSize(widthMeasureSpec)
                : Math.round(200 * getResources().getDisplayMetrics().density);
        float shadow = thumbShadow ? thumbShadowBlur + Math.abs(thumbShadowYOffset) : 0f;
        // The height fits the top padding, the value text, the thumb's diameter and room for the
        // shadow; resolveSize then lets an exact or at-most spec win.
        int height = Math.round(getPaddingTop() + getPaddingBottom() + textAreaHeight()
                + 2 * thumbRadius + shadow + Math.max(0f, thumbShadowYOffset));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = barCentreY();
        // The grey track reaches to the thumbs' outer edges, not just their centres.
        float start = barStart() - thumbRadius;
        float end = barEnd() + thumbRadius;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(defaultColor);
        rect.set(start, cy - barHeight / 2f, end, cy + barHeight / 2f);
        canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, paint);

        // True when the range spans the whole bar; with activateOnDefaultValues off, an untouched
        // bar is drawn in the default colour.
        boolean atDefaults = normalizedMaxValue >= 1d && (singleThumb || normalizedMinValue <= 0d);
        // A disabled bar draws grey unless alwaysActive is set.
        boolean active = (isEnabled() || alwaysActive) && (activateOnDefaultValues || !atDefaults);
        float minX = singleThumb ? normalizedToScreen(0d) : normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        if (singleThumb) {
            // The range runs from the start of the bar (its left end, or its right end in RTL).
            minX = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? end : start;
        }
        paint.setColor(active ? activeColor : defaultColor);
        // min and max order the ends, because in RTL the upper thumb lies left of the lower one.
        rect.set(Math.min(minX, maxX), cy - barHeight / 2f, Math.max(minX, maxX), cy + barHeight / 2f);
        canvas.drawRect(rect, paint);

        // Thumbs are drawn after the bar so they cover it, the upper thumb last so it lies on top
        // when both overlap.
        if (!singleThumb) drawThumb(canvas, normalizedToScreen(normalizedMinValue), cy, pressedThumb == THUMB_MIN);
        drawThumb(canvas, maxX, cy, pressedThumb == THUMB_MAX);

        if (valuesAboveThumbs || showLabels) {
            paint.setTextSize(textSize);
            paint.setColor(textAboveThumbsColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // The value text's baseline is one gap above the thumb's top edge.
            float textY = cy - thumbRadius - textOffset;
            if (valuesAboveThumbs) {
                String maxText = format(getSelectedMaxValue());
                if (singleThumb) {
                    canvas.drawText(maxText, maxX, textY, paint);
                } else {
                    String minText = format(getSelectedMinValue());
                    float minXThumb = normalizedToScreen(normalizedMinValue);
                    // When both thumbs print the same text and are closer than its width, one
                    // centred label replaces two overlapping ones.
                    if (minText.equals(maxText) && Math.abs(maxX - minXThumb) < paint.measureText(maxText)) {
                        canvas.drawText(maxText, (minXThumb + maxX) / 2f, textY, paint);
                    } else {
                        canvas.drawText(minText, minXThumb, textY, paint);
                        canvas.drawText(maxText, maxX, textY, paint);
                    }
                }
            }
            if (showLabels) {
                // A baseline a third of the text size below the bar's centre puts the labels at
                // about bar level.
                float labelY = cy + textSize / 3f;
                boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
                paint.setTextAlign(Paint.Align.LEFT);
                // In RTL the maximum is on the left, so the labels swap ends to match the thumbs.
                canvas.drawText(format(rtl ? absoluteMaxValue : absoluteMinValue),
                        getPaddingLeft() + internalPadding, labelY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(format(rtl ? absoluteMinValue : absoluteMaxValue),
                        getWidth() - getPaddingRight() - internalPadding, labelY, paint);
            }
            // Resets the alignment for the next draw, since the paint is shared.
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawThumb(Canvas canvas, float x, float cy, boolean pressed) {
        // Chooses the disabled drawable when the view is disabled, otherwise the pressed one while
        // pressed, falling back to thumbNormal; null means a drawn circle.
        Drawable d = !isEnabled() && thumbDisabled != null ? thumbDisabled
                : pressed && thumbPressed != null ? thumbPressed : thumbNormal;
        if (thumbShadow) {
            canvas.drawCircle(x + thumbShadowXOffset, cy + thumbShadowYOffset, thumbRadius, shadowPaint);
        }
        if (d != null) {
            // Drawables with no intrinsic size, such as a plain colour, get a square of the
            // thumb's diameter.
            int hw = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() / 2 : Math.round(thumbRadius);
            int hh = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() / 2 : Math.round(thumbRadius);
            d.setBounds(Math.round(x) - hw, Math.round(cy) - hh, Math.round(x) + hw, Math.round(cy) + hh);
            d.draw(canvas);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isEnabled() || alwaysActive ? activeColor : defaultColor);
        // The drawn thumb grows to its full radius while pressed and sits at 90% otherwise, with a
        // white dot of 35% in its centre.
        canvas.drawCircle(x, cy, pressed ? thumbRadius : thumbRadius * 0.9f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, thumbRadius * 0.35f, paint);
    }

    // ---- touch ----

    private int thumbAt(float x) {
        float maxX = normalizedToScreen(normalizedMaxValue);
        // A single-thumb bar moves only the upper thumb, wherever the touch lands.
        if (singleThumb) return THUMB_MAX;
        float minX = normalizedToScreen(normalizedMinValue);
        float dMin = Math.abs(x - minX);
        float dMax = Math.abs(x - maxX);
        if (dMin == dMax) {
            // Thumbs on top of each other: take the one that can move towards the touch.
            return x < minX ^ getLayoutDirection() == LAYOUT_DIRECTION_RTL ? THUMB_MIN : THUMB_MAX;
        }
        return dMin < dMax ? THUMB_MIN : THUMB_MAX;
    }

    private void moveThumb(float x) {
        // Goes through the clamping setters, so a dragged thumb stops at the other thumb rather
        // than passing it.
        double n = screenToNormalized(x);
        if (pressedThumb == THUMB_MIN) setNormalizedMinValue(n);
        else if (pressedThumb == THUMB_MAX) setNormalizedMaxValue(n);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar ignores touches and lets them go elsewhere.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                pressedThumb = thumbAt(downX);
                dragging = true;
                setPressed(true);
                ViewParent parent = getParent();
                // Stops a scrolling parent from taking over the gesture once the drag has started.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                T oldMin = getSelectedMinValue();
                T oldMax = getSelectedMaxValue();
                // The grabbed thumb jumps to the touch point right away, before any movement.
                moveThumb(downX);
                // Values are compared after snapping, so moves within one step do not call the
                // listener.
                if (!oldMin.equals(getSelectedMinValue()) || !oldMax.equals(getSelectedMaxValue())) notifyListener();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) return false;
                T oldMin = getSelectedMinValue();
                T oldMax = getSelectedMaxValue();
                moveThumb(event.getX());
                if (!oldMin.equals(getSelectedMinValue()) || !oldMax.equals(getSelectedMaxValue())) notifyListener();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    moveThumb(event.getX());
                    dragging = false;
                    pressedThumb = THUMB_NONE;
                    setPressed(false);
                    // Runs the click for accessibility services once per completed gesture.
                    performClick();
                    // Called on every release, even with unchanged values, so listeners can act on
                    // the final choice.
                    notifyListener();
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture keeps the thumbs where they were dragged and does not call
                // the listener.
                dragging = false;
                pressedThumb = THUMB_NONE;
                setPressed(false);
                invalidate();
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // Only delegates; onTouchEvent calls it on ACTION_UP.
        return super.performClick();
    }
}
