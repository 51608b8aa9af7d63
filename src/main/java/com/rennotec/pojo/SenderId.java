/*
 * Sender fields. gender defaults to "male", shield to 1 and noShow to 0, and the flags default to
 * false.
 */
package com.rennotec.pojo;

public class SenderId {
    public String _id;
    public String fullName;
    public String userName;
    public String gender = "male";
    public boolean grintafyPlus;
    public Integer shield = 1;
    public ProfilePicURL profilePicURL;
    public String frame;
    public int noShow = 0;
    public boolean clubAccount;
}
