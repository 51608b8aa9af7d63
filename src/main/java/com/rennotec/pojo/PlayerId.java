/*
 * Holds a player's identity, ratings and status, and keeps the mobile number private behind a
 * getter and setter.
 */
package com.rennotec.pojo;

import com.rennotec.utils.GeneralClass;

public class PlayerId{

    public String userName;
    public Position position;
    public ProfilePicURL profilePicURL;
    public float liveAvgRating;
    public String _id;
    public String frame;
    private String mobileNo;
    public boolean grintafyPlus;
    public float avgRating;
    public String fullName = "";
    public String gender = "male";
    public String status;
    /**
     * shield starts at 1 and also has a getter and setter beside the public field.
     */
    public Integer shield = 1;

    public Integer getShield() {
        return shield;
    }

    public void setShield(Integer shield) {
        this.shield = shield;
    }

    /**
     * Returns the stored number only when GeneralClass.isValidString accepts it, otherwise an
     * empty string.
     */
    public String getMobileNo() {
        return GeneralClass.isValidString(mobileNo) ? mobileNo : "";
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

}
