package com.rennotec.pojo;

import java.io.Serializable;

/**
 * Unlike the other holders here, it keeps month and week private behind plain getters and setters.
 * Both start null, and each setter overwrites its field with no checks.
 */
public class WeekEliteFilterData implements Serializable {
    private DateEliteFilterData month;
    private DateEliteFilterData week;

    public DateEliteFilterData getMonth() {
        return month;
    }

    public void setMonth(DateEliteFilterData month) {
        this.month = month;
    }

    public DateEliteFilterData getWeek() {
        return week;
    }

    public void setWeek(DateEliteFilterData week) {
        this.week = week;
    }
}
