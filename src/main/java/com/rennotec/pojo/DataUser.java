/*
 * Response wrapper with a status code, a message and one DataPojo.
 */
package com.rennotec.pojo;

public class DataUser {

    public Integer statusCode;
    public DataPojo data;
    public String message;

}
