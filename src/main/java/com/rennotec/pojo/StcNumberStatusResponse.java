/*
 * Carries a status code, a message and a StcNumberStatusData payload.
 */
package com.rennotec.pojo;

public class StcNumberStatusResponse {
    public Integer statusCode;
    public String message;
    public StcNumberStatusData data;
}
