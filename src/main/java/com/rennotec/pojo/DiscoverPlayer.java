/*
 * Response wrapper carrying a DiscoverDatum payload with a status code and a message.
 */
package com.rennotec.pojo;

public class DiscoverPlayer {

    public Integer statusCode;
    public DiscoverDatum data;
    public String message;
}
