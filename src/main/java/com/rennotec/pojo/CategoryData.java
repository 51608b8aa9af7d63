package com.rennotec.pojo;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennotec.utils.GeneralClass;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * A challenge or feed category. The same type is used for the categories of a challenge week,
 * for the post/feed-filter categories, and for the week entries that the screens build locally
 * (with only en/ar/id set). Serializable because it travels in Bundles and Intents, so every
 * member type is Serializable too.
 */
public class CategoryData implements Serializable {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("en")
    private String en;
    @Expose
    @SerializedName("ar")
    private String ar;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("label")
    private String label;
    /**
     * Total votes cast in the category; the best-video screen divides each video's votes by it.
     */
    @Expose
    @SerializedName("votes")
    private Float votes;
    @Expose
    @SerializedName("feedForVote")
    private Integer feedForVote;
    @Expose
    @SerializedName("isVoted")
    private Boolean isVoted;
    @Expose
    @SerializedName("isEnded")
    private Boolean isEnded;
    @Expose
    @SerializedName("week")
    private String week;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    /**
     * Filled when the category comes from a deep-linked challenge: its details are then nested
     * here and copied up by the caller.
     */
    @Expose
    @SerializedName("categoryId")
    private CategoryId categoryId;
    @Expose
    @SerializedName("lightMode")
    private LightModeData lightMode;
    @Expose
    @SerializedName("darkMode")
    private DarkModeData darkMode;

    /**
     * Selection in the single-choice lists and filters. Public so that Kotlin code can assign it
     * directly (category.selected = false); Java code goes through isSelected/setSelected.
     */
    public boolean selected;
    /**
     * Selection in the multiple-choice list of the post screen (at most two are checked).
     */
    private boolean catSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    /**
     * The name in the language of the layout: English for left-to-right, Arabic otherwise.
     */
    public String getTitle(Context context) {
        return GeneralClass.isLTRMode(context) ? en : ar;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getLabel() {
        return label;
    }

    public Float getVotes() {
        return votes;
    }

    /**
     * Number of videos open for voting; 0 when the server sent none.
     */
    public int getFeedForVote() {
        return feedForVote == null ? 0 : feedForVote;
    }

    public void setFeedForVote(Integer feedForVote) {
        this.feedForVote = feedForVote;
    }

    public boolean isVoted() {
        return isVoted != null && isVoted;
    }

    public void setVoted(Boolean voted) {
        isVoted = voted;
    }

    /**
     * Whether voting in the category is over: the server's flag when sent, otherwise whether the
     * end date has passed. Named getIsEnded so that Kotlin reads it as the property isEnded.
     */
    public Boolean getIsEnded() {
        if (isEnded != null) return isEnded;
        return GeneralClass.isValidString(endDate) && GeneralClass.parseDate(endDate).before(new Date());
    }

    public String getWeek() {
        return week;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public CategoryId getCategoryId() {
        return categoryId;
    }

    public LightModeData getLightMode() {
        return lightMode;
    }

    public void setLightMode(LightModeData lightMode) {
        this.lightMode = lightMode;
    }

    public DarkModeData getDarkMode() {
        return darkMode;
    }

    public void setDarkMode(DarkModeData darkMode) {
        this.darkMode = darkMode;
    }

    /**
     * The category icon for the current theme, or null when the category has none.
     */
    public String getAsset(Context context) {
        if (GeneralClass.isDarkMode(context)) {
            return darkMode != null ? darkMode.getImage() : null;
        }
        return lightMode != null ? lightMode.getImage() : null;
    }

    /**
     * The feed-filter icon for the current theme; "" when there is none, so callers can hide the
     * icon.
     */
    public String getAssetForFeedFilter(Context context) {
        String asset;
        if (GeneralClass.isDarkMode(context)) {
            asset = darkMode != null ? darkMode.getFeedFilterImage() : null;
        } else {
            asset = lightMode != null ? lightMode.getFeedFilterImage() : null;
        }
        return asset == null ? "" : asset;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCatSelected() {
        return catSelected;
    }

    public void setCatSelected(boolean catSelected) {
        this.catSelected = catSelected;
    }

    /**
     * Categories are the same when their ids are, whatever their selection state, so the filters
     * can find earlier selections again in a freshly loaded list with contains/indexOf.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CategoryData that = (CategoryData) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
