/*
 * Holds two int values, jerseyColor and jerseyImage, both defaulting to 0.
 */
package com.rennotec.pojo;

public class TeamSelection {
    public int jerseyColor;
    public int jerseyImage;
}
