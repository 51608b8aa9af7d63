package com.rennotec.pojo;

/**
 * Team fields, where the boxed present flag may be null.
 */
public class Team {
    public String _id;
    public String name;
    public String image;
    public String from;
    public String to;
    public Boolean present;
}
