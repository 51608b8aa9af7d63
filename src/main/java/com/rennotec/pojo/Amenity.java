/*
 * Amenity record holding ids, the ar and en strings and three image fields.
 */
package com.rennotec.pojo;

public class Amenity {
    public String _id,amenitiesId;
    public String ar, en, greenImage, whiteImage, darkModeImage;
}
