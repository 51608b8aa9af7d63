/*
 * Holds one field search result with price, rating, distance, amenities, main image and camera
 * details.
 */
package com.rennotec.pojo;

import java.util.List;

public class FieldResultData {
    public String fieldId;
    public String name;
    public String size;
    public Datum groundType;
    /**
     * location and cameraDetails are explicitly null until filled, so readers must check them;
     * reviewedBy starts at 0.
     */
    public List<Float> location=null;
    public Integer price;
    public Integer reviewedBy=0;
    public float avgRating;
    public float distance;

    public boolean isLiked;
    public List<Amenity> amenities;
    public MainImage mainImage;
    public boolean isPlaceHolder;
    public boolean is_loader;
    public String address;
    public boolean isSelected;
    public boolean gLiveExists;
    public List<CameraDetails>cameraDetails=null;
}
