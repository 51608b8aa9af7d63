/*
 * Creator profile attached to a voters list, with contact and rating fields; shield starts at 1
 * unless assigned.
 */
package com.rennotec.pojo.voterslist;

import com.rennotec.pojo.ProfilePicURL;

public class CreatedBy {
    public String _id;
    public String userName;
    public String fullName;
    public String gender;
    public String avgRating;
    public ProfilePicURL profilePicURL;
    public String creatorCountryCode;
    public String creatorMobileNo;
    public Integer shield = 1;
}
