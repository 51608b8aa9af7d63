/*
 * Holds a status code, a message, a responseType and an error string.
 */
package com.rennotec.pojo;

public class VerifyMobileNo_Pojo {

    public Integer statusCode;
    public String message;
    public String responseType;
    public String error;
}
