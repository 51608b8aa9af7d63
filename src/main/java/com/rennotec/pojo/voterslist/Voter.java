/*
 * One voter's profile in a voters list. An unassigned voter reads an empty fullName and mobileNo,
 * gender "male" and shield 1, while its other object fields stay null.
 */
package com.rennotec.pojo.voterslist;

import com.rennotec.pojo.Position;
import com.rennotec.pojo.ProfilePicURL;

public class Voter {
    public String _id;
    public String userName;
    public String fullName = "";
    public ProfilePicURL profilePicURL;
    public Float avgRating;
    public Position position;
    public String gender = "male";
    public Integer shield = 1;
    public String mobileNo = "";
    public String frame;
    public boolean grintafyPlus;
    public String status;
}
