// Stand-in for WheelPicker (cn.aigestudio.wheelpicker, not served by the registry): year, month and
// day wheels side by side. The day wheel follows the length of the chosen month.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Unlike the library's WheelDatePicker, which reports a settled date through an
 * OnDateSelectedListener, this stub has no listener: a drag on a wheel only refits the day wheel
 * or updates wantedDay, so callers must read getCurrentDate or the getSelected methods themselves.
 */
public class WheelDatePicker extends LinearLayout {
    private final WheelYearPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;
    private int wantedDay;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = new WheelYearPicker(context) {
            @Override
            protected void onItemSelected(int position) {
                updateDays();
            }
        };
        monthPicker = new WheelPicker(context) {
            @Override
            protected void onItemSelected(int position) {
                updateDays();
            }
        };
        dayPicker = new WheelPicker(context) {
            @Override
            protected void onItemSelected(int position) {
                wantedDay = position + 1;
            }
        };
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(m);
        monthPicker.setData(months);
        Calendar today = Calendar.getInstance();
        monthPicker.setSelectedItemPosition(today.get(Calendar.MONTH));
        wantedDay = today.get(Calendar.DAY_OF_MONTH);
        updateDays();
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        addView(yearPicker, lp);
        addView(monthPicker, new LayoutParams(lp));
        addView(dayPicker, new LayoutParams(lp));
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getCurrentYear(), monthPicker.getCurrentItemPosition(), 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Fits the day wheel to the selected year and month; the wanted day is kept where it exists. */
    private void updateDays() {
        int max = daysInMonth();
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= max; d++) days.add(d);
        dayPicker.setData(days);
        dayPicker.setSelectedItemPosition(Math.min(wantedDay, max) - 1);
    }

    public WheelYearPicker getWheelYearPicker() {
        return yearPicker;
    }

    public void setSelectedItemTextColor(int color) {
        yearPicker.setSelectedItemTextColor(color);
        monthPicker.setSelectedItemTextColor(color);
        dayPicker.setSelectedItemTextColor(color);
    }

    public boolean isCyclic() {
        return yearPicker.isCyclic();
    }

    public void setCyclic(boolean cyclic) {
        yearPicker.setCyclic(cyclic);
        monthPicker.setCyclic(cyclic);
        dayPicker.setCyclic(cyclic);
    }

    public int getVisibleItemCount() {
        return yearPicker.getVisibleItemCount();
    }

    public void setVisibleItemCount(int count) {
        yearPicker.setVisibleItemCount(count);
        monthPicker.setVisibleItemCount(count);
        dayPicker.setVisibleItemCount(count);
    }

    public boolean isAtmospheric() {
        return yearPicker.isAtmospheric();
    }

    public void setAtmospheric(boolean atmospheric) {
        yearPicker.setAtmospheric(atmospheric);
        monthPicker.setAtmospheric(atmospheric);
        dayPicker.setAtmospheric(atmospheric);
    }

    public int getYearStart() {
        return yearPicker.getYearStart();
    }

    public void setYearStart(int start) {
        yearPicker.setYearStart(start);
        updateDays();
    }

    public int getSelectedYear() {
        return yearPicker.getCurrentYear();
    }

    public void setSelectedYear(int year) {
        yearPicker.setSelectedYear(year);
        updateDays();
    }

    /** Month 1..12. */
    public int getSelectedMonth() {
        return monthPicker.getCurrentItemPosition() + 1;
    }

    /** Month 1..12. */
    public void setSelectedMonth(int month) {
        monthPicker.setSelectedItemPosition(month - 1);
        updateDays();
    }

    public int getSelectedDay() {
        return dayPicker.getCurrentItemPosition() + 1;
    }

    /** Day of month; a day past the month's end selects the last day until the month changes. */
    public void setSelectedDay(int day) {
        wantedDay = Math.max(1, day);
        updateDays();
    }

    /** Midnight of the date shown on the three wheels. */
    public Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getCurrentYear(), monthPicker.getCurrentItemPosition(), Math.min(getSelectedDay(), daysInMonth()));
        return c.getTime();
    }
}
