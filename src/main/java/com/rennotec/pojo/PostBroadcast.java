/*
 * Wraps one BroadcastDatum payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class PostBroadcast{
	public BroadcastDatum data;
	public String message;
	public Integer statusCode;
}
