/*
 * Wraps one OrderSummaryData payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class OrderSummaryPojo{

	public OrderSummaryData data;
	public String message;
	public Integer statusCode;
}
