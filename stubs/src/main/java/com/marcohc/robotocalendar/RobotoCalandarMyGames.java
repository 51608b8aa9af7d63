// Stand-in for the app's fork of robotocalendarview (marcohc, not served by the registry): the
// month calendar of the "my games" and "my bookings" screens. updateView marks the days that have
// entries (with their count) in the chosen language; taps and month arrows go to the listener.
package com.marcohc.robotocalendar;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RobotoCalandarMyGames extends RobotoCalendarView {
    public interface RobotoCalendarListener {
        /** isMarked: the day is in the shown month and has an entry. */
        void onDayClick(Calendar calendar, boolean isMarked);

        void onDayLongClick(Calendar calendar);

        void onRightButtonClick(Calendar calendar);

        void onLeftButtonClick(Calendar calendar);
    }

    private RobotoCalendarListener listener;
    private Map<Integer, String> marks = new HashMap<>(); // null while the base constructor renders

    public RobotoCalandarMyGames(Context context) {
        super(context);
    }

    public RobotoCalandarMyGames(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /**
     * dates holds days of the month ("5", "12") and count, at the same index, the number of
     * entries on that day. With reset the calendar jumps to the month (and day) of calendar;
     * otherwise it stays on the month shown. languageID "AR"/"ES" picks Arabic/Spanish names,
     * anything else English.
     */
    public void updateView(List<String> dates, List<String> count, Calendar calendar, boolean reset, String languageID) {
        setCalendarLocale("AR".equalsIgnoreCase(languageID) ? new Locale("ar")
                : "ES".equalsIgnoreCase(languageID) ? new Locale("es") : Locale.ENGLISH);
        if (reset && calendar != null) showMonthOf(calendar);
        marks.clear();
        for (int i = 0; i < dates.size(); i++) {
            try {
                marks.put(Integer.parseInt(dates.get(i).trim()), i < count.size() ? count.get(i) : "");
            } catch (NumberFormatException ignored) {
                // not a day number
            }
        }
        render();
    }

    @Override
    protected CharSequence dayText(int day) {
        String count = marks == null ? null : marks.get(day);
        if (count == null || count.isEmpty()) return String.valueOf(day);
        SpannableString text = new SpannableString(day + "\n" + count);
        text.setSpan(new RelativeSizeSpan(0.7f), text.length() - count.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Override
    protected int dayFillColor(int day) {
        return marks != null && marks.containsKey(day) ? Color.argb(90, 0, 200, 120) : 0;
    }

    @Override
    protected void onDayClicked(Calendar day) {
        if (listener != null) listener.onDayClick(day, marks.containsKey(day.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected void onDayLongClicked(Calendar day) {
        if (listener != null) listener.onDayLongClick(day);
    }

    @Override
    protected void onMonthPaged(int delta, Calendar shownMonth) {
        marks.clear();
        render();
        if (listener == null) return;
        if (delta > 0) listener.onRightButtonClick(shownMonth);
        else listener.onLeftButtonClick(shownMonth);
    }
}
