/*
 * Holds one user in a liked-by list: picture, position, names, rating, follow state and account
 * flags. avgRating starts at 0 and shield at 1.
 */
package com.rennotec.pojo;

public class LikedByListDatum {
    public ProfilePicURL profilePicURL;
    public Position position;
    public String userName;
    public String fullName;
    public float avgRating=0;
    public String _id;

    public boolean isDeleted=false;

    public Integer shield=1;
    public boolean isFollowing;

    public boolean clubAccount;

    public boolean grintafyPlus;


    public String gender;
    public String frame;
}
