/*
 * Holds one rating record for display. avgRating and the skill scores are strings, the skills
 * defaulting to "0". The other text fields default to empty where initialized. ratedBy and ratedTo
 * both start as new RatedBy objects, so callers can read their fields without a null check unless
 * they are replaced with null.
 */
package com.rennotec.pojo;

public class ShowRatingData {
    public String avgRating;
    public String message;
    public float stars;
    public String review;
    public String note;
    public String attitude = "0";
    public String stamina = "0";
    public String passing = "0";
    public String dribbling = "0";
    public String shooting = "0";
    public String speed = "0";
    public String goalKeeping = "0";
    public String defense = "0";
    public String gameId = "0";
    public String ratedOn = "";
    public RatedBy ratedBy = new RatedBy();
    public String _id = "";
    public int iRated = 0;
    public String title = "";
    public String date = "";
    public String time = "";
    public String address = "";
    public Position position;
    public RatedBy ratedTo = new RatedBy();

}
