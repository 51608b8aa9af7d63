/*
 * Wraps a DataUserr payload, null at first, with a message and a count.
 */
package com.rennotec.pojo;

public class HomeFeedPojo {

	public DataUserr data = null;
	public String message;
	public Integer count;

}
