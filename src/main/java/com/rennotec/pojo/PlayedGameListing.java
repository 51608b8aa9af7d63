/*
 * Wraps one PlayerListData payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class PlayedGameListing {
    public PlayerListData data;
    public String message;
    public Integer statusCode;
}
