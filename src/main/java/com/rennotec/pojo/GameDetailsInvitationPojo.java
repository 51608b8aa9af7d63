/*
 * Wraps a status code, a message and one GameDetailsInvitaionData.
 */
package com.rennotec.pojo;

public class GameDetailsInvitationPojo {

	public Integer statusCode;
	public GameDetailsInvitaionData data;
	public String message;

}
