/*
 * Describes one listed player with votes and selection and follow state; shield starts at 1 and
 * gender at male.
 */
package com.rennotec.pojo;

public class Player {

    public String fullName;
    public Integer votes;
    public boolean isSelected;
    public boolean myProfile;
    public boolean grintafyPlus;
    public String _id;

    public PlayerId playerId;

    public String frame;

    public ProfilePicURL profilePicURL;
    public Boolean isFollowing;
    public boolean createdBy;
    public Integer shield = 1;
    public boolean is_loader;
    public String gender = "male";
    public String userName;
}
