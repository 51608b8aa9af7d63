/*
 * Advertisement record with title, text, link, type, image, app version, view id and
 * region-specific fields, filled with no logic here.
 */
package com.rennotec.pojo;

import java.util.ArrayList;

public class AddsData {
    public String _id;
    public String adTitle;
    public String description;
    public String adWebsiteURL;
    public Integer adType;
    public CoverPic adImageURL;
    public int appVersion;
    public String viewId;
    public String saudi;
    public String outsideSaudi;
    public ArrayList<String> saudiCountries;
}
