/*
 * data starts as an empty String list; statusCode and message stay null until set.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class TotwDates {
    public Integer statusCode;
    public List<String> data = new ArrayList<String>();
    public String message;
}
