/*
 * Holds one player's profile, skill scores, votes and selection state. Boxed skill values stay
 * null when absent, while shield starts at 1, gender at male and votedBy as an empty list.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class PlayerData {

    public Float dribbling;
    public Float passing;
    public Float stamina;
    public String dob;
    public Float shooting;
    public Position positions;
    public String userName;
    public ProfilePicURL profilePicURL;
    public Float defense;
    public float avgRating;
    /**
     * liveAvgRating is a string here, unlike the float avgRating, so it needs parsing before any
     * arithmetic.
     */
    public String liveAvgRating;
    public Float speed;
    public String nationalityCode;
    public String nationalityCountryCode;
    public Datum city;
    public String fullName;
    public Float attitude;
    public Float goalKeeping;
    public boolean isDeleted;
    public String _id;
    public boolean myProfile;
    public boolean grintafyPlus;
    public boolean isSelected;
    public int totalVotesReceived;
    public String frame;
    public boolean voteStatus;
    public boolean createdBy;
    public Integer shield = 1;
    public String gender = "male";
    public PrimaryDatum position;
    public List<JoinedPosition> votedBy = new ArrayList<>();
    public boolean isGreenProgress = false;

}
