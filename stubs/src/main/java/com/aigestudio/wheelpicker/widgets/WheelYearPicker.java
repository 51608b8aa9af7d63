// Stand-in for WheelPicker (cn.aigestudio.wheelpicker, not served by the registry): a wheel of the
// years from yearStart to yearEnd.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private int yearStart = 1000;
    private int yearEnd = 3000;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setYears(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
    }

    /** Rebuilds the list of years, keeping year selected (clamped to the range). */
    private void setYears(int year) {
        List<Integer> years = new ArrayList<>();
        for (int y = yearStart; y <= yearEnd; y++) years.add(y);
        setData(years);
        setSelectedItemPosition(Math.max(yearStart, Math.min(yearEnd, year)) - yearStart);
    }

    public int getYearStart() {
        return yearStart;
    }

    public void setYearStart(int start) {
        int current = getCurrentYear();
        yearStart = start;
        if (yearEnd < yearStart) yearEnd = yearStart;
        setYears(current);
    }

    public int getYearEnd() {
        return yearEnd;
    }

    public void setYearEnd(int end) {
        int current = getCurrentYear();
        yearEnd = end;
        if (yearStart > yearEnd) yearStart = yearEnd;
        setYears(current);
    }

    public int getSelectedYear() {
        return getCurrentYear();
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(Math.max(yearStart, Math.min(yearEnd, year)) - yearStart);
    }

    /** The year at the centre of the wheel. */
    public int getCurrentYear() {
        return yearStart + getCurrentItemPosition();
    }
}
