/*
 * Keeps a list of map coordinates with an associated URL; the getters return the stored
 * references, so changes made through them affect this object.
 */
package com.rennotec.pojo;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class DataSet {

    private ArrayList<LatLng> mDataset;
    private String mUrl;

    public DataSet(ArrayList<LatLng> mDataset, String mUrl) {
        this.mDataset = mDataset;
        this.mUrl = mUrl;
    }

    public ArrayList<LatLng> getData() {
        return mDataset;
    }

    public String getUrl() {
        return mUrl;
    }
}
