/*
 * Pairs a date string with a boxed count that stays null until set.
 */
package com.rennotec.pojo;

public class MyGamesCalendarData{
    public String date;
    public Integer count;
}
