/*
 * Voting details: the creator, vote counts, two voter lists (voters and leftVoters) and myVote;
 * both lists start null.
 */
package com.rennotec.pojo.voterslist;

import java.util.List;

public class VotersData {
    public String _id;
    public CreatedBy createdBy;
    public Integer votes;
    public List<Voter> leftVoters = null;
    public List<Voter> voters = null;
    public Integer leftVotes;
    public String myVote;
}
