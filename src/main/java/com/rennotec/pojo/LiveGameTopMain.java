/*
 * Wraps one LiveGameData payload with a message text and an integer status code.
 */
package com.rennotec.pojo;

public class LiveGameTopMain {
    public LiveGameData data;
    public String message;
    public Integer statusCode;
}
