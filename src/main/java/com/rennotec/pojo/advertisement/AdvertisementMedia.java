package com.rennotec.pojo.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image or video of an advertisement; the feed screens also build these from a post's media
 * to show it in the same pager. Serializable because it is passed to AdvertisementVideoFragment
 * in its arguments.
 */
public class AdvertisementMedia implements Serializable {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("original")
    private String original;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Layout hint of the media, e.g. "vertical" for portrait media that is cropped to fill.
     */
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * "image" or "video".
     */
    @Expose
    @SerializedName("mediaType")
    private String mediaType;
    /**
     * Height over width of the media; 0 when unknown (the cards then use a default height).
     */
    @Expose
    @SerializedName("ratio")
    private float ratio;
    @Expose
    @SerializedName("challengeThumbnail")
    private String challengeThumbnail;
    @Expose
    @SerializedName("challengeBackground")
    private String challengeBackground;

    /**
     * Set on the one item of a pager that currently owns the shared video player. Public so that
     * Kotlin code reads and sets it as assignPlayerToView.
     */
    public transient boolean assignPlayerToView;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getChallengeThumbnail() {
        return challengeThumbnail;
    }

    public void setChallengeThumbnail(String challengeThumbnail) {
        this.challengeThumbnail = challengeThumbnail;
    }

    public String getChallengeBackground() {
        return challengeBackground;
    }

    public void setChallengeBackground(String challengeBackground) {
        this.challengeBackground = challengeBackground;
    }
}
