/*
 * Pairs a string payload with a message, a status code and a redeem code string.
 */
package com.rennotec.pojo;

public class PostCommentPojo {

    public String data;
    public String message;
    public Integer statusCode;
    public String redeemCode;
}
