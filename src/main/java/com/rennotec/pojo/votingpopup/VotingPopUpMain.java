/*
 * Envelope with a status code, message and a list of VotingPopUpData entries, null until set.
 */
package com.rennotec.pojo.votingpopup;

import java.util.List;

public class VotingPopUpMain {
    public Integer statusCode;
    public List<VotingPopUpData> data = null;
    public String message;
}
