/*
 * A game card in the discovery feed that can also stand for an advertisement. The game fields
 * describe the match, while every AdvertisementData method delegates to the advertisement field.
 * Identity rests on _id alone, which defaults to an empty string, so entries created without an id
 * all compare equal.
 */
package com.rennotec.pojo;

import android.content.Context;

import com.rennotec.pojo.advertisement.AdvertisementData;
import com.rennotec.pojo.advertisement.AdvertisementMedia;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.pojo.dynamiccurrency.CurrencyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DiscoverGamesData implements AdvertisementData {

    public String _id = "";
    public Datum matchType;
    public List<Float> location = new ArrayList<>();
    public String address;
    public String countryCode;
    public String time;
    public String date;
    public CurrencyItem currencyId;
    public List<Joinedperson> joinedPeople = new ArrayList<>();
    public String price;
    public String paymentType;
    public String title;
    /**
     * Defaults to 1, while Created leaves keyType at 0.
     */
    public int keyType = 1;
    public Boolean isPrivate;
    public Float distance;
    public Integer joined;
    public Integer playersNeeded;
    public CoverPic coverPic;
    public Boolean isCreator;
    public CreatedByData createdBy;
    public GameSettingData settings;
    public boolean pinned;
    public boolean enableGLive;
    public boolean is_loader = false;
    public boolean showGolden;
    public boolean premium;
    public boolean isPlaceHolder = false;
    public boolean isSelected = false;
    public String type = "";
    public boolean isPromoted = false;
    public boolean promo = false;
    public AdvertisementResponse advertisement;
    public boolean tryOut;
    public boolean extraCard;

    /**
     * Each ad getter reads through advertisement without a null check, so call them only on
     * entries whose advertisement is set.
     */
    public String getCompanyName() {
        return advertisement.getOwner();
    }

    public String getTitle(Context context) {
        return advertisement.getAdTitle(context);
    }

    public String getDescription(Context context) {
        return advertisement.getAdDisc(context);
    }

    public ArrayList<AdvertisementMedia> getMediaList() {
        return advertisement.getMedia();
    }

    /**
     * Chains through the owner image to its original picture, so that image must be present as
     * well.
     */
    public String getCompanyImage() {
        return advertisement.getOwnerImage().getOriginal();
    }

    public String getWebsiteUrl() {
        return advertisement.getUrl();
    }

    public String getId() {
        return advertisement.getAdId();
    }

    public String getViewId() {
        return advertisement.getViewId();
    }

    /**
     * Matches on _id only; _id starts as an empty string, so the call works unless _id is
     * explicitly set to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiscoverGamesData that = (DiscoverGamesData) o;
        return _id.equals(that._id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_id);
    }

    @Override
    public String getButtonText() {
        return advertisement.getButtonText();
    }
}
