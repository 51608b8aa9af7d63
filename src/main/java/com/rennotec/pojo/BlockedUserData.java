/*
 * Summary of one blocked user: id, names, gender, frame, grintafyPlus flag and profile picture.
 */
package com.rennotec.pojo;

public class BlockedUserData {
    public String _id;
    public String userName;
    public String fullName;
    public String gender;
    public String frame;
    public boolean grintafyPlus;
    public ProfilePicURL profilePicURL;
}
