/*
 * Response wrapper with a status code, a message and a GamesData payload.
 */
package com.rennotec.pojo;

public class DiscoverGamesPojo {

    public Integer statusCode;
    public GamesData data;
    public String message;
}
