/*
 * Holds one row of a field list, with size, ground type, price, rating, distance and main image. A
 * row can instead stand for an advertisement, marked by type and isPromoted. Every
 * AdvertisementData getter forwards to the advertisement field, which starts null. So those
 * getters only apply once the field is set, and rows without an ad must not call them.
 */
package com.rennotec.pojo;

import android.content.Context;

import com.rennotec.pojo.advertisement.AdvertisementData;
import com.rennotec.pojo.advertisement.AdvertisementMedia;
import com.rennotec.pojo.advertisement.AdvertisementResponse;

import java.util.ArrayList;
import java.util.List;

public class FieldListData implements AdvertisementData{
    public String fieldId;
    public String name;
    public String size;

    public Datum groundType;
    /**
     * location and amenities start as empty lists.
     */
    public List<Float> location =new ArrayList<>();
    public Integer price;
    public Integer reviewedBy;
    public float avgRating;
    public float distance;
    public long date;

    public boolean isLiked;
    public List<Amenity> amenities=new ArrayList<>();
    public boolean isManual;
    public MainImage mainImage;
    public boolean is_loader;
    public boolean isSelected;
    public boolean gLiveExists;
    public AdvertisementResponse advertisement;
    public String type;
    /**
     * False unless set.
     */
    public boolean isPromoted=false;

    public String getCompanyName() {
        return advertisement.getOwner();
    }

    @Override
    public String getTitle(Context context) {
        return advertisement.getAdTitle(context);
    }

    @Override
    public String getDescription(Context context) {
        return advertisement.getAdDisc(context);
    }

    public ArrayList<AdvertisementMedia> getMediaList() {
        return advertisement.getMedia();
    }

    public String getCompanyImage() {
        // Needs the owner image to be present as well.
        return  advertisement.getOwnerImage().getOriginal();
    }

    @Override
    public String getWebsiteUrl() {
        return advertisement.getUrl();
    }

    public String getId() {
        return advertisement.getAdId();
    }

    @Override
    public String getViewId() {
        return advertisement.getViewId();
    }


    @Override
    public String getButtonText() {
        return advertisement.getButtonText();
    }
}
