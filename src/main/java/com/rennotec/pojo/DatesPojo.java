/*
 * Response wrapper whose data is a list of strings that starts empty, with a status code and a
 * message.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class DatesPojo {

    public Integer statusCode;
    public List<String> data = new ArrayList<>();
    public String message;

}
