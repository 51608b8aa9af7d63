/*
 * Wraps a status code, a message and a data value that is a plain string.
 */
package com.rennotec.pojo;

public class InvitePlayerPojo {

	public Integer statusCode;
	public String data;
	public String message;

}
