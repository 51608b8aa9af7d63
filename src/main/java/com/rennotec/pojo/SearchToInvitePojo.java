/*
 * Carries a status code, a message and a SearchToInviteExtened payload.
 */
package com.rennotec.pojo;

public class SearchToInvitePojo {

    public Integer statusCode;
    public String message;
    public SearchToInviteExtened data;

}
