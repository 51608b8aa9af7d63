/*
 * Carries a status code, a message and a TeamStatusData payload.
 */
package com.rennotec.pojo;

public class TeamStatusPojo {

    public Integer statusCode;
    public String message;
    public TeamStatusData data;
}
