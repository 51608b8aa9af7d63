/*
 * Holds one text in ar, en and es variants, each starting as an empty string rather than null.
 */
package com.rennotec.pojo;

public class MessagePojo{

	public String ar = "";

	public String en = "";

	public String es = "";
}
