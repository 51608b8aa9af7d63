/*
 * Carries a status code, a message and a Data payload, the same shape as SearchPojo.
 */
package com.rennotec.pojo;

public class SearchPaging {
    public Integer statusCode;
    public String message;
    public Data data;
}
