/*
 * One entry for the voting pop-up: title, creator, distance, cover picture, date and time, vote
 * total, players, payment type and time left; tryOut defaults to false.
 */
package com.rennotec.pojo.votingpopup;

import com.rennotec.pojo.CoverPic;
import com.rennotec.pojo.Player;

import java.util.List;

public class VotingPopUpData {


    public String _id;
    public String title;
    public String createdBy;
    public Float distance;
    public CoverPic coverPic;
    public String date;
    public String time;
    public String createdById;
    public Integer totalVotes;
    public List<Player> players = null;
    public String paymentType;
    public Integer timeLeft;
    public boolean tryOut = false;
}
