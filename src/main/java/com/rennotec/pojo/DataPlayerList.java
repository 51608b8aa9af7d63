/*
 * Player summary row in which fullName defaults to an empty string, gender to "male" and shield to
 * 1.
 */
package com.rennotec.pojo;

public class DataPlayerList {

    public String _id;
    public String fullName = "";
    public String userName;
    public String gender = "male";
    public Position position;
    public ProfilePicURL profilePicURL;
    public Integer shield = 1;
    public boolean grintafyPlus;
    public String frame;

}
