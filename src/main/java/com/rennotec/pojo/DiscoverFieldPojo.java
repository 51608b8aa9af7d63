/*
 * Response wrapper with a status code, a message and a DiscoverFieldData payload.
 */
package com.rennotec.pojo;

public class DiscoverFieldPojo {

    public Integer statusCode;
    public DiscoverFieldData data;
    public String message;
}
