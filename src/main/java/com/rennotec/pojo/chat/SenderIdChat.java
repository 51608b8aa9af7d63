/*
 * Sender of a chat message; when not set, the name is empty, gender is male and shield is 1. It is
 * Serializable because ChatData holds it.
 */
package com.rennotec.pojo.chat;

import com.rennotec.pojo.ProfilePicURL;

import java.io.Serializable;

public class SenderIdChat implements Serializable {
    public boolean isDeleted = false;
    public String fullName = "";
    public String gender = "male";
    public Integer shield = 1;
    public ProfilePicURL profilePicURL;

    public String _id;
    public boolean grintafyPlus;
    public String frame;
}
