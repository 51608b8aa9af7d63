package com.rennotec.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The dark-theme artwork of a challenge category: the icon shown on the category card and the
 * one shown in the feed filter. Serializable because categories travel in Bundles.
 */
public class DarkModeData implements Serializable {
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("feedFilterImage")
    private String feedFilterImage;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFeedFilterImage() {
        return feedFilterImage;
    }

    public void setFeedFilterImage(String feedFilterImage) {
        this.feedFilterImage = feedFilterImage;
    }
}
