/*
 * Holds a game's id, keyType, creator flag, date and time.
 */
package com.rennotec.pojo;

public class GameStatusData {

    public String _id;
    public Integer keyType;
    public Boolean isCreator;
    public String date;
    public String time;

}
