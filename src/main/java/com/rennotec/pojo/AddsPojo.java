/*
 * Response wrapper holding a status code, a message and one AddsData.
 */
package com.rennotec.pojo;

public class AddsPojo {
    public Integer statusCode;
    public String message;
    public AddsData data;
}
