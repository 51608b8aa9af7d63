/*
 * Holds one entry of a follow list: user identity, rating, position, picture and account flags,
 * with gender, shield, isFollowing and count given starting values.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class FollowListData implements Serializable {

    public String _id;
    public String userName;
    public String fullName;
    public float avgRating;
    public PositionPar position;
    public ProfilePicURL profilePicURL;
    public boolean isDeleted = false;
    public boolean clubAccount;
    public boolean grintafyPlus;
    public String frame;
    public String gender="male";

    public Integer shield=1;

    public Boolean isFollowing = true;

    public Integer count=0;

}
