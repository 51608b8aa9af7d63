/*
 * Author of a reply: id, user name, picture, frame and plus flag. Gender defaults to male and
 * shield to 1.
 */
package com.rennotec.pojo.postreply;

import com.rennotec.pojo.ProfilePicURL;

public class UserId {
    public String _id;
    public String userName;
    public ProfilePicURL profilePicURL;
    public String gender = "male";
    public Integer shield = 1;
    public boolean grintafyPlus;
    public String frame;
}
