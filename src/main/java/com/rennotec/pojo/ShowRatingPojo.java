/*
 * Carries a status code, a message and a ShowRatingData payload.
 */
package com.rennotec.pojo;

public class ShowRatingPojo {
    public Integer statusCode;
    public String message;
    public ShowRatingData data;
}
