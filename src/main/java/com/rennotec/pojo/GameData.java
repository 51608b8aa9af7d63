/*
 * Holds a game's id, keyType, title, distance, creator flag and is_loader flag.
 */
package com.rennotec.pojo;

public class GameData {


    public String _id;
    public int keyType;
    public Float distance;


    public boolean is_loader;
    public String title;
    public Boolean isCreator;
}
