/*
 * Marker data for a map clustering layer: each item fixes a LatLng at construction and carries the
 * record it was built for, such as a field, an academy, a camp or a game. The constructor chosen
 * decides which payload fields are set and the rest stay null, so callers must read the getter
 * that matches how the item was made. Title and snippet come back null unless the four-argument
 * constructor or the setters supply them.
 */
package com.rennotec.utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.rennotec.pojo.AcademyListData;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.pojo.FieldListData;
import com.rennotec.pojo.FieldResultData;
import com.rennotec.pojo.summercamps.CampsItem;

/**
 * Data class cluster item. (overlay item)
 */
public class MyItem implements ClusterItem {
    /**
     * Set once in every constructor and never changed, so an item cannot be moved after it is
     * created; a new location needs a new item.
     */
    private final LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    private String price;
    private AcademyListData academyListData;
    private CampsItem campsItem;
    /**
     * Integer tag passed in by callers; this class only stores and returns it and never interprets
     * its value.
     */
    private int check;

    private int positionInt;
    private FieldListData fieldListData;
    private FieldResultData fieldListDataAgain;
    private DiscoverGamesData discoverGamesData;

    public FieldResultData getFieldListDataAgain() {
        return fieldListDataAgain;
    }

    public void setFieldListDataAgain(FieldResultData fieldListDataAgain) {
        this.fieldListDataAgain = fieldListDataAgain;
    }

    /**
     * Leaves price, fieldListData, academyListData, campsItem and discoverGamesData null, so only
     * getFieldListDataAgain returns a payload for items built this way.
     */
    public MyItem(double lat, double lng, int check, int positionInt, FieldResultData fieldListDataAgain) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
        this.check = check;
        this.positionInt = positionInt;
        this.fieldListDataAgain = fieldListDataAgain;


    }

    public DiscoverGamesData getDiscoverGamesData() {
        return discoverGamesData;
    }

    public void setDiscoverGamesData(DiscoverGamesData discoverGamesData) {
        this.discoverGamesData = discoverGamesData;
    }


    public int getPositionInt() {
        return positionInt;
    }

    public void setPositionInt(int positionInt) {
        this.positionInt = positionInt;
    }

    public FieldListData getFieldListData() {
        return fieldListData;
    }

    public void setFieldListData(FieldListData fieldListData) {
        this.fieldListData = fieldListData;
    }

    /**
     * Can set two payloads at once, field list data and game data, and either argument may be
     * passed as null.
     */
    public MyItem(double lat, double lng, int check, String px, int positionInt, FieldListData fieldListData, DiscoverGamesData discoverGamesData) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
        this.check = check;
        this.price = px;
        this.positionInt = positionInt;
        this.fieldListData = fieldListData;
        this.discoverGamesData = discoverGamesData;


    }

    public MyItem(double lat, double lng, int check, String px, int positionInt, AcademyListData academyListData) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
        this.check = check;
        this.price = px;
        this.positionInt = positionInt;
        this.academyListData = academyListData;


    }

    public MyItem(double lat, double lng, int check, String px, int positionInt, CampsItem campsItem) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
        this.check = check;
        this.price = px;
        this.positionInt = positionInt;
        this.campsItem = campsItem;


    }

    /**
     * Only constructor that sets title and snippet; check and positionInt stay 0 and every payload
     * and price stay null.
     */
    public MyItem(double lat, double lng, String title, String snippet) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;

    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setSnippet(String mSnippet) {
        this.mSnippet = mSnippet;
    }

    public AcademyListData getAcademyListData() {
        return academyListData;
    }

    /**
     * There is no setter for campsItem, so it is non-null only when the camps constructor was
     * given a non-null value.
     */
    public CampsItem getCampsItem() {
        return campsItem;
    }

    public void setAcademyListData(AcademyListData academyListData) {
        this.academyListData = academyListData;
    }
}
