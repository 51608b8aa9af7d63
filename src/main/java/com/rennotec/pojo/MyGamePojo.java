/*
 * Wraps one MyGameData payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class MyGamePojo{
    public MyGameData data;
    public String message;
    public Integer statusCode;
}
