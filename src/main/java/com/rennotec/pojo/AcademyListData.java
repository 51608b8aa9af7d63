/*
 * Holds one academy entry, and also serves as AdvertisementData by delegating each ad getter to
 * the advertisement field. The type field defaults to the academy list view tag, and the boolean
 * flags carry no logic here.
 */
package com.rennotec.pojo;

import android.content.Context;

import com.rennotec.pojo.advertisement.AdvertisementData;
import com.rennotec.pojo.advertisement.AdvertisementMedia;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.pojo.dynamiccurrency.CurrencyItem;

import java.util.ArrayList;
import java.util.List;

public class AcademyListData implements AdvertisementData {
    public String _id;
    public String name;
    public String description;
    public String address;
    public String country;
    public String city;
    public MainImage mainImage;
    public Datum groundType;
    public String paymentType;
    public long date;
    /**
     * Amenities and location start as empty lists rather than null.
     */
    public List<Amenity> amenities = new ArrayList<>();
    public List<Float> location = new ArrayList<>();
    public ArrayList<Ownerimage> academyMedia;
    public ArrayList<AcademyPricingData> pricing;
    public ArrayList<String> ageGroup;
    public String size;
    public Integer reviewedBy;
    public MainImage logoImage;
    public String className;
    public CurrencyItem currencyId;
    public Integer price;
    public boolean gLiveExists;
    public boolean isManual;
    public float distance;
    public boolean isSelected;
    public ArrayList<ActiveSubscriptionData> registration;
    /**
     * Default view-type tag, which stays in place unless it is overwritten.
     */
    public String type = "VIEW_TYPE_ACADEMY_LIST";
    public boolean isPromoted = false;

    /**
     * Each AdvertisementData method below reads from advertisement, so calling one while
     * advertisement is null throws NullPointerException.
     */
    @Override
    public String getCompanyImage() {
        return advertisement.getOwnerImage().getOriginal();
    }

    @Override
    public String getWebsiteUrl() {
        return advertisement.getUrl();
    }


    @Override
    public String getId() {
        // Returns the ad's id, not this academy's _id.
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

    @Override
    public String getCompanyName() {
        // The company name comes from the ad's owner field.
        return advertisement.getOwner();
    }

    @Override
    public String getTitle(Context context) {
        // Title and description pass the Context through to advertisement.
        return advertisement.getAdTitle(context);
    }

    @Override
    public String getDescription(Context context) {
        return advertisement.getAdDisc(context);
    }

    @Override
    public ArrayList<AdvertisementMedia> getMediaList() {
        return advertisement.getMedia();
    }

    public float avgRating;

    public boolean isLiked;

    public AdvertisementResponse advertisement;
    public boolean is_loader;
}
