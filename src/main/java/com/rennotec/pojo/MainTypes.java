/*
 * Wraps one DataTypes payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class MainTypes {
    public DataTypes data;
    public String message;
    public Integer statusCode;
}
