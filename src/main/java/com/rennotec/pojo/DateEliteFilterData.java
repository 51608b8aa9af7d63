package com.rennotec.pojo;

import java.io.Serializable;
import java.util.Objects;

/**
 * One entry of the month or week spinner of the elite filter: the date value sent to the server,
 * the label shown, whether it is selected, and the 1-based month it belongs to (0 = placeholder).
 * Serializable because it travels in Bundles and broadcast Intents.
 */
public class DateEliteFilterData implements Serializable {
    private String date;
    private String name;
    private boolean isSelected;
    private int month;

    public DateEliteFilterData(String date, String name, boolean isSelected, int month) {
        this.date = date;
        this.name = name;
        this.isSelected = isSelected;
        this.month = month;
    }

    /**
     * The "no filter" value sent when the user resets the filter.
     */
    public static DateEliteFilterData emptyObject() {
        return new DateEliteFilterData("", "", false, 0);
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Two entries are the same when they stand for the same date of the same month; the label
     * (which depends on the language) and the selection flag are ignored, so an entry restored
     * from the arguments is found again in a freshly built list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateEliteFilterData that = (DateEliteFilterData) o;
        return month == that.month && Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, month);
    }
}
