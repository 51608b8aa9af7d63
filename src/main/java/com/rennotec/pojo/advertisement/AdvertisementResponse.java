package com.rennotec.pojo.advertisement;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennotec.utils.GeneralClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An advertisement sent with a page of a list (feeds, games, players, fields...). Ads of type
 * "feed" are placed in the list at {@link #getPosition()} of the page; other types are shown as
 * a popup. DiscoverAdvertisementData extends it to serve as an AdvertisementData row.
 * Serializable because feeds (Serializable) hold one.
 */
public class AdvertisementResponse implements Serializable {
    @Expose
    @SerializedName(value = "_id", alternate = {"adId"})
    private String adId;
    /**
     * Where the ad leads; app links open in the app, others in the browser.
     */
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("media")
    private ArrayList<AdvertisementMedia> media = new ArrayList<>();
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("titleAr")
    private String titleAr;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("descriptionAr")
    private String descriptionAr;
    /**
     * Name of the company that placed the ad.
     */
    @Expose
    @SerializedName("owner")
    private String owner;
    /**
     * Logo of the company; starts empty so reading its URL needs no null check.
     */
    @Expose
    @SerializedName("ownerImage")
    private AdvertisementMedia ownerImage = new AdvertisementMedia();
    /**
     * Id of the view recorded for this ad; sent back with a click on it.
     */
    @Expose
    @SerializedName("viewId")
    private String viewId;
    /**
     * "feed" for ads placed in a list; any other value is shown as a popup.
     */
    @Expose
    @SerializedName("adType")
    private String adType;
    @Expose
    @SerializedName("buttonText")
    private String buttonText;
    /**
     * 1-based slot of the ad within a page of ten items.
     */
    @Expose
    @SerializedName("position")
    private int position;

    public String getAdId() {
        return adId;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<AdvertisementMedia> getMedia() {
        return media;
    }

    /** The English title as sent, possibly null. */
    public String getTitle() {
        return title;
    }

    /** The English description as sent, possibly null. */
    public String getDescription() {
        return description;
    }

    /**
     * The title in the language of the layout (English for left-to-right, Arabic otherwise),
     * falling back to the other language, and "" when the ad has no title.
     */
    public String getAdTitle(Context context) {
        return pick(context, title, titleAr);
    }

    /**
     * The description, chosen like the title.
     */
    public String getAdDisc(Context context) {
        return pick(context, description, descriptionAr);
    }

    private static String pick(Context context, String en, String ar) {
        String first = GeneralClass.isLTRMode(context) ? en : ar;
        String second = GeneralClass.isLTRMode(context) ? ar : en;
        if (GeneralClass.isValidString(first)) return first;
        if (GeneralClass.isValidString(second)) return second;
        return "";
    }

    public String getOwner() {
        return owner;
    }

    public AdvertisementMedia getOwnerImage() {
        return ownerImage;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getAdType() {
        return adType;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Ads are the same when they have the same id, so an ad sent again with a later page is
     * recorded only once. Ads without an id are only equal to themselves.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdvertisementResponse that = (AdvertisementResponse) o;
        return adId != null && adId.equals(that.adId);
    }

    @Override
    public int hashCode() {
        return adId != null ? adId.hashCode() : System.identityHashCode(this);
    }
}
