/*
 * Envelope with a status code and message around one VotersData.
 */
package com.rennotec.pojo.voterslist;

public class VoterListMain {
    public Integer statusCode;
    public String message;
    public VotersData data;
}
