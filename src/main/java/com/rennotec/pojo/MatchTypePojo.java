/*
 * Wraps one Data payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class MatchTypePojo {
    public Data data;
    public String message;
    public Integer statusCode;

}
