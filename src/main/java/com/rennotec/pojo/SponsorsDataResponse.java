/*
 * Holds display settings plus sponsor and banner lists. The sponsors and banners lists start null,
 * so readers must check them before iterating. adjustSponserHeight starts false.
 */
package com.rennotec.pojo;

import java.util.ArrayList;

public class SponsorsDataResponse {
    public float aspectRatio;

    public boolean showAchievement;
    public boolean showLiveStream;
    public String androidSplash;
    public String sponsorTitleAr;
    public String sponsorTitleEn;

    public boolean adjustSponserHeight = false;

    public ArrayList<SplashDatum> sponsors = null;
    public ArrayList<String> banners = null;

}
