/*
 * Describes one player's profile and skill scores; the primitive ratings default to 0 while the
 * boxed skill values stay null when absent.
 */
package com.rennotec.pojo;

public class ManOfTheMatch {
    /**
     * Boxed Float skill fields let a missing value be told apart from a score of zero.
     */
    public Float attitude;
    public float avgRating;
    public Datum city;
    public Float defense;
    public String dob;
    public Float dribbling;
    public String fullName;
    public Float goalKeeping;
    public boolean isDeleted;
    public float liveAvgRating;
    public String nationalityCode;
    public String nationalityCountryCode;
    public String nationalityName;
    public Float passing;
    public Position positions;
    public ProfilePicURL profilePicURL;
    public Float shooting;
    public Float speed;
    public Float stamina;
    public String userName;
    public String _id;
}
