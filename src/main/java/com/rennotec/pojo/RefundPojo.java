/*
 * Carries a status code, a message and a DataRefund payload.
 */
package com.rennotec.pojo;

public class RefundPojo {

    public Integer statusCode;
    public String message;
    public DataRefund data;

}
