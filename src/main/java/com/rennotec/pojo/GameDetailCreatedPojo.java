/*
 * Wraps a status code, a message and one GameDetailCreatedData.
 */
package com.rennotec.pojo;

public class GameDetailCreatedPojo {

    public Integer statusCode;
    public GameDetailCreatedData data;
    public String message;

}
