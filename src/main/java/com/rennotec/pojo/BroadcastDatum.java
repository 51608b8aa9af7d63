/*
 * One broadcast with title, description, creation time string and isCreater flag.
 */
package com.rennotec.pojo;

public class BroadcastDatum {
    public String _id;
    public String title;
    public String description;
    public String createdOn;
    public boolean isCreater;
}
