/*
 * Response wrapper whose data is a plain string, alongside status and message.
 */
package com.rennotec.pojo;

public class AcceptRejectInvitationPojo {

    public Integer statusCode;
    public String message;
    public String data;

}
