// Stand-in for robotocalendarview (marcohc, not served by the registry): a month calendar built
// from plain views: a title row with previous/next arrows, a row of weekday names and a 6 x 7 grid
// of day TextViews. Tapping a day selects it (ring); the arrows page months. Subclasses get the
// taps through the protected hooks, other callers through a RobotoCalendarListener.
package com.marcohc.robotocalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Renders a month as 42 cells, where cell index i shows day i - offset + 1 and offset is how many
 * weekdays the 1st lies after the locale's first weekday. Cells outside the month stay blank and
 * ignore taps. Each tap or page calls the protected hooks before the public listener.
 */
public class RobotoCalendarView extends LinearLayout {
    private final TextView title;
    private final TextView[] weekDayViews = new TextView[7];
    private final TextView[] dayViews = new TextView[42];
    private final Calendar month = Calendar.getInstance();
    private Calendar selectedDay;
    private Locale locale = Locale.getDefault();
    private boolean shortWeekDays;
    private RobotoCalendarListener robotoCalendarListener;

    /** Taps on days (as the day's Date) and on the month arrows. */
    public interface RobotoCalendarListener {
        void onDayClick(Date date);

        void onDayLongClick(Date date);

        void onRightButtonClick();

        void onLeftButtonClick();
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.robotoCalendarListener = listener;
    }

    public RobotoCalendarView(Context context) {
        this(context, null);
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView left = arrow("\u2039");
        left.setOnClickListener(v -> page(-1));
        TextView right = arrow("\u203A");
        right.setOnClickListener(v -> page(1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        header.addView(left, new LayoutParams(dp(48), dp(48)));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(right, new LayoutParams(dp(48), dp(48)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout weekRow = row();
        for (int i = 0; i < 7; i++) {
            weekDayViews[i] = cell();
            weekDayViews[i].setAlpha(0.6f);
            weekRow.addView(weekDayViews[i], new LayoutParams(0, dp(32), 1f));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout row = row();
            for (int c = 0; c < 7; c++) {
                TextView day = cell();
                final int index = r * 7 + c;
                day.setOnClickListener(v -> dayTapped(index, false));
                day.setOnLongClickListener(v -> {
                    dayTapped(index, true);
                    return true;
                });
                dayViews[index] = day;
                row.addView(day, new LayoutParams(0, dp(40), 1f));
            }
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private TextView arrow(String text) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setGravity(Gravity.CENTER);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        return v;
    }

    private TextView cell() {
        TextView v = new TextView(getContext());
        v.setGravity(Gravity.CENTER);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        return v;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** Shows one-letter weekday names when set, three-letter names otherwise. */
    public void setShortWeekDays(boolean shortWeekDays) {
        this.shortWeekDays = shortWeekDays;
        render();
    }

    public void showDateTitle(boolean show) {
        title.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    protected void setCalendarLocale(Locale locale) {
        this.locale = locale;
    }

    /** Shows the month of calendar and selects its day. */
    protected void showMonthOf(Calendar calendar) {
        month.setTimeInMillis(calendar.getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        selectedDay = (Calendar) calendar.clone();
    }

    /** A copy of the shown month (day 1), handed to listeners. */
    protected Calendar shownMonth() {
        return (Calendar) month.clone();
    }

    private int firstCellOffset() {
        int first = Calendar.getInstance(locale).getFirstDayOfWeek();
        return (month.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
    }

    private void page(int delta) {
        month.add(Calendar.MONTH, delta);
        render();
        onMonthPaged(delta, shownMonth());
        if (robotoCalendarListener != null) {
            if (delta > 0) robotoCalendarListener.onRightButtonClick();
            else robotoCalendarListener.onLeftButtonClick();
        }
    }

    private void dayTapped(int index, boolean longClick) {
        int day = index - firstCellOffset() + 1;
        if (day < 1 || day > month.getActualMaximum(Calendar.DAY_OF_MONTH)) return;
        Calendar c = Calendar.getInstance();
        c.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), day);
        if (longClick) {
            onDayLongClicked(c);
            if (robotoCalendarListener != null) robotoCalendarListener.onDayLongClick(c.getTime());
        } else {
            selectedDay = c;
            render();
            onDayClicked(c);
            if (robotoCalendarListener != null) robotoCalendarListener.onDayClick(c.getTime());
        }
    }

    /** Called after the arrows moved the shown month by delta (-1 or 1). */
    protected void onMonthPaged(int delta, Calendar shownMonth) {
    }

    protected void onDayClicked(Calendar day) {
    }

    protected void onDayLongClicked(Calendar day) {
    }

    /** Text of a day cell; subclasses may add to it. */
    protected CharSequence dayText(int day) {
        return String.valueOf(day);
    }

    /** Background colour of a day cell (0 for none). */
    protected int dayFillColor(int day) {
        return 0;
    }

    /** Redraws the title, weekday names and day grid. */
    protected void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", locale).format(month.getTime()));
        Calendar week = Calendar.getInstance(locale);
        week.set(Calendar.DAY_OF_WEEK, week.getFirstDayOfWeek());
        SimpleDateFormat weekFormat = new SimpleDateFormat(shortWeekDays ? "EEEEE" : "EEE", locale);
        for (int i = 0; i < 7; i++) {
            weekDayViews[i].setText(weekFormat.format(week.getTime()));
            week.add(Calendar.DAY_OF_MONTH, 1);
        }
        Calendar today = Calendar.getInstance();
        int offset = firstCellOffset();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView v = dayViews[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                v.setText("");
                v.setBackground(null);
                continue;
            }
            v.setText(dayText(day));
            boolean isToday = sameDay(today, day);
            v.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            int fill = dayFillColor(day);
            background.setColor(fill);
            if (selectedDay != null && sameDay(selectedDay, day)) background.setStroke(dp(2), Color.rgb(0, 200, 120));
            v.setBackground(fill == 0 && (selectedDay == null || !sameDay(selectedDay, day)) ? null : background);
        }
    }

    private boolean sameDay(Calendar c, int day) {
        return c.get(Calendar.YEAR) == month.get(Calendar.YEAR) && c.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                && c.get(Calendar.DAY_OF_MONTH) == day;
    }
}
