/*
 * Wraps a list of MyGamesCalendarData entries, null until set, with a message and status code.
 */
package com.rennotec.pojo;

import java.util.List;

public class MyGamesCalendar {

    public List<MyGamesCalendarData> data = null;
    public String message;
    public Integer statusCode;
}
