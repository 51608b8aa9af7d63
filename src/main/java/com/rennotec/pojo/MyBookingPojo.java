/*
 * Wraps a list of MyBookingDatum entries, null until set, with a message and a status code.
 */
package com.rennotec.pojo;

import java.util.List;

public class MyBookingPojo {

    public List<MyBookingDatum> data = null;
    public String message;
    public Integer statusCode;
}
