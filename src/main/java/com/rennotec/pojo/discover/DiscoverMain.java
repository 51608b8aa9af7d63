/*
 * Response wrapper pairing a status code and message with discover data.
 */
package com.rennotec.pojo.discover;

public class DiscoverMain {

    public Integer statusCode;
    public String message;
    public DiscoverData data;
}
