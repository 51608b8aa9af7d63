/*
 * Holds one selectable day cell with a display name, a day number, a millisecond timestamp kept as
 * text and a selected flag; the constructor takes isSelected before timeMills.
 */
package com.rennotec.pojo;

public class CustomCalendar {

    public String dayName;
    public String dayCount;
    public String timeMills;
    public boolean isSelected;

    public CustomCalendar(String dayName,String dayCount,boolean isSelected

            , String timeMills) {
        this.dayName = dayName;
        this.dayCount = dayCount;
        this.timeMills = timeMills;
        this.isSelected = isSelected;
    }
}
