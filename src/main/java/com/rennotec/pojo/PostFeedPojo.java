/*
 * Pairs a plain string payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class PostFeedPojo{
    public String data;
    public String message;
    public Integer statusCode;
}
