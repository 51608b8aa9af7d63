/*
 * Carries a status code, a message and a Data payload, the same shape as SearchPaging.
 */
package com.rennotec.pojo;

public class SearchPojo {
    public Integer statusCode;
    public String message;
    public Data data;
}
