/*
 * Wraps a field detail response: a message, a status code and the FieldDetailData payload.
 */
package com.rennotec.pojo;

public class FieldDetailPojo {
    public String message;
    public Integer statusCode;
    public FieldDetailData data;
}
