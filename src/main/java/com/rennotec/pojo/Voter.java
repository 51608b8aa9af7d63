/*
 * Voter fields, where shield defaults to 1 and grintafyPlus to false.
 */
package com.rennotec.pojo;

public class Voter {
    public String _id;
    public String gender;
    public ProfilePicURL profilePicURL;
    public Integer shield = 1;
    public String frame;
    public boolean grintafyPlus;
}
