/*
 * Holds only a status code and a message, with no data payload.
 */
package com.rennotec.pojo;

public class acceptChallengePojo {
    public Integer statusCode;
    public String message;
}
