/*
 * Plain data record of one player's profile, skill ratings and match statistics in the top ranking
 * payload, with public, mostly boxed fields that stay null when unset.
 */
package com.rennotec.pojo.topranking;

import com.rennotec.pojo.Position;
import com.rennotec.pojo.ProfilePicURL;

public class Team {
    public String _id;
    public String fullName;
    public String userName;
    public String nationalityName;
    public String nationalityCode;
    public ProfilePicURL profilePicURL;
    public Position position;
    public Integer totm;
    public Integer totw;
    public Float shooting;
    public Float goalKeeping;
    public Float defense;
    public Float attitude;
    public Float passing;
    public Float speed;
    public Float stamina;
    public Float dribbling;
    public Integer gamePlayed;
    public Integer manOfTheMatch;
    public Integer goals;
    public Integer assists;
    public Integer outsideGames;
    public String avgRating;
    /**
     * liveAvgRating, mobileNo and countryCode start as empty strings rather than null when nothing
     * assigns them.
     */
    public String liveAvgRating="";
    public Integer nutmegs;
    public String mobileNo="";
    public String countryCode="";
}
