package com.rennotec.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The skill slider: a RangeSeekBarFilter that, unless its layout says otherwise, has one thumb
 * and prints its value above it. It reads the same attributes (styleable RangeSeekBar), and its
 * listener is RangeSeekBarFilter.OnRangeSeekBarChangeListener, so code reads the chosen value with
 * getSelectedMaxValue().
 *
 * @param <T> the number type of the values
 */
public class RangeSeekBar<T extends Number> extends RangeSeekBarFilter<T> {

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isSingleThumbByDefault() {
        return true;
    }

    @Override
    protected boolean showsValuesByDefault() {
        return true;
    }
}
