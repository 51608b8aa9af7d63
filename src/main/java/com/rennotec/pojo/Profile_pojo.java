/*
 * Wraps one Data_Profile payload with a message and an integer status code.
 */
package com.rennotec.pojo;

public class Profile_pojo {

    public Data_Profile data;
    public String message;
    public Integer statusCode;

}
