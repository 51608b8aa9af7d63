package com.rennotec.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.rennotec.R;

/**
 * A SeekBar that also takes a float value between floatMin and floatMax (styleable FloatSeekBar),
 * for example a 0–5 rating on a bar whose integer max gives the resolution. The value is turned
 * into the nearest progress step; values outside the range are held at its ends. Without the
 * attributes the float range is 0 to the integer max, so setValue(v) acts like setProgress(v).
 */
public class FloatSeekBar extends AppCompatSeekBar {

    private float floatMin = 0f;
    /** NaN until set: then the integer max stands in for it. */
    private float floatMax = Float.NaN;

    public FloatSeekBar(Context context) {
        super(context);
    }

    public FloatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FloatSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatSeekBar, defStyleAttr, 0);
        try {
            floatMin = a.getFloat(R.styleable.FloatSeekBar_floatMin, 0f);
            if (a.hasValue(R.styleable.FloatSeekBar_floatMax)) {
                floatMax = a.getFloat(R.styleable.FloatSeekBar_floatMax, Float.NaN);
            }
        } finally {
            a.recycle();
        }
    }

    private float upper() {
        return Float.isNaN(floatMax) ? getMax() : floatMax;
    }

    /** Moves the thumb to the given value of the float range. */
    public void setValue(float value) {
        float lower = floatMin;
        float upper = upper();
        if (upper <= lower || Float.isNaN(value)) {
            setProgress(0);
            return;
        }
        float clamped = Math.max(lower, Math.min(upper, value));
        setProgress(Math.round((clamped - lower) / (upper - lower) * getMax()));
    }
}
