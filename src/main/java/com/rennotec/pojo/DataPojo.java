/*
 * Carries a user's profile summary: identity, ratings, social counts, subscription state and
 * unread indicators, with defaults for the fields the payload may omit.
 */
package com.rennotec.pojo;

import com.google.gson.annotations.SerializedName;

public class DataPojo {

    public String fullName;
    public Datum city;
    public Ownerimage profilePicUrl;
    public String nationalityCountryCode;
    public String userName;
    public String nationalityCode;
    public String nationalityName;
    public Position position;
    public String liveRatedBy;
    public float rating;
    public boolean feedDot =false;
    public Integer streak=1;
    public Integer promoCount;

    public Integer ratedBy;
    public float orgAvgRating;
    public float liveRating;

    public boolean glive=false;
    public Integer following;
    public int followers;
    public int count = 0;
    public int unreadCount;
    public JourneyData journey;

    public boolean dot;

    public boolean dataEnter=false;

    /**
     * Empty string rather than null, so string checks on dob need no null guard.
     */
    public String dob = "";
    public String gender = "male";
    public String frame = "male";
    /**
     * Maps the JSON key "package" to packageName, because package is a reserved word in Java.
     */
    @SerializedName("package")
    public String packageName = "";
    public boolean freePackage = false;
    public String paidFrom = "";
    public String subscriptionId = "";
    public String title ="";
    public boolean achievementSeen;
    /**
     * Defaults to 0 here, while the other user classes default shield to 1.
     */
    public Integer shield = 0;
    public String userId = "";
    public int xp = 0;
    public int gameCreated = 0;
    public int gamePlayed = 0;
    public boolean grintafyPlus;
    public long grintafyPlusSince;
    public boolean grintaVerified;
    public long validTo;
    public int unreadChats  = 0;
    public String socialLink;
}
