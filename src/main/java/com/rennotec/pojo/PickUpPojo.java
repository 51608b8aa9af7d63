/*
 * Wraps one PickUpData payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class PickUpPojo {

    public PickUpData data;
    public String message;
    public Integer statusCode;
}
