/*
 * Response wrapper pairing a status code and message with auto-shuffle data.
 */
package com.rennotec.pojo.autoshuffle;

public class AutoShuffleMain {
    public Integer statusCode;
    public String message;
    public AutoShuffleData data;
}
