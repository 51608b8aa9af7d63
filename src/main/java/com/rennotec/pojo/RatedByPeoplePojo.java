/*
 * Carries a status code, a message and a RatedByPeopleData payload.
 */
package com.rennotec.pojo;

public class RatedByPeoplePojo {

    public Integer statusCode;
    public String message;
    public RatedByPeopleData data;

}
