/*
 * Support chat contact with online state, last seen, picture and play data; gender defaults to
 * male and shield to 1.
 */
package com.rennotec.pojo;

public class ChatSupport {

public String _id;
public String fullName;
public String gender = "male";
public Integer shield = 1;
public boolean isOnline;
public ProfilePicURL profilePicURL;
public String playData;
public String lastSeen;

}
