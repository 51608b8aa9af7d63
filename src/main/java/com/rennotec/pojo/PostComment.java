/*
 * Wraps one CommentList payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class PostComment{
    public CommentList data;
    public String message;
    public Integer statusCode;
}
