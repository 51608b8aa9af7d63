/*
 * Response wrapper with a status code, a message and a BookingData payload.
 */
package com.rennotec.pojo;

public class BookingPojo {

public Integer statusCode;
public BookingData data;
public String message;

}
