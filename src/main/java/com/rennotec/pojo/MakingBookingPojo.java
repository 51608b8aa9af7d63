/*
 * Pairs a plain string payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class MakingBookingPojo {

    public String data;
    public String message;
    public Integer statusCode;
}
