/*
 * Summarises who created an item, with non-null defaults for gender, grintafyPlus and shield.
 */
package com.rennotec.pojo;

public class CreatedByData {

    public ProfilePicURL profilePicURL;
    public String _id, clubName, clubColor, gender = "male";
    public Boolean grintafyPlus = false;
    public Integer shield = 1;

}
