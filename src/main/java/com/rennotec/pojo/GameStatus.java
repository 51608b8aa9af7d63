/*
 * Wraps a status code, a message and one GameStatusData.
 */
package com.rennotec.pojo;

public class GameStatus {

    public Integer statusCode;
    public GameStatusData data;
    public String message;

}
