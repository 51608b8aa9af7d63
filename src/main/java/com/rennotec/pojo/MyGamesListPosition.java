/*
 * Summarizes one game for a list, with a boxed price and distance that stay null when absent.
 */
package com.rennotec.pojo;

public class MyGamesListPosition{
    public String _id;
    public String title;
    public String date;
    public String time;
    public CoverPic coverPic;
    public String description;
    public String matchType;
    public Integer price;
    public Float distance;
}
