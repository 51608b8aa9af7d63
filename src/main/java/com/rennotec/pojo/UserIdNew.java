/*
 * Serializable user fields, where shield defaults to 1 and grintafyPlus to false.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class UserIdNew implements Serializable {
    public String _id;
    public String userName;
    public String gender;
    public boolean grintafyPlus;
    public ProfilePicURL profilePicURL;
    public String frame;
    public Integer shield = 1;
}
