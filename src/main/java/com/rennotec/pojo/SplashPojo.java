/*
 * Carries a status code, a message and a SponsorsDataResponse payload that is null until set.
 */
package com.rennotec.pojo;

public class SplashPojo {

    public Integer statusCode;
    public String message;
    public SponsorsDataResponse data = null;

}
