/*
 * Holds a user's public fields. Strings default to empty, gender to "male" and shield to 1, while
 * profilePicURL, frame and position start null.
 */
package com.rennotec.pojo;

public class RatedBy {
    public String _id = "";
    public String fullName = "";
    public String userName = "";
    public String gender = "male";
    public boolean grintafyPlus;
    public Integer shield = 1;
    public String gameId = "";
    public ProfilePicURL profilePicURL;
    public String frame;
    public Position position;
}
