/*
 * Wraps a field list response: a message, a status code and a DataFieldResult payload.
 */
package com.rennotec.pojo;

public class FieldPojo {
    public String message;
    public Integer statusCode;
    public DataFieldResult data;
}
