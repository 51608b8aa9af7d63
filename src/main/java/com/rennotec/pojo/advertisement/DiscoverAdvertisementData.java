/*
 * Adapts an advertisement response to the AdvertisementData interface by forwarding each interface
 * call to an inherited getter, so discover ads can be handled like any other ad.
 */
package com.rennotec.pojo.advertisement;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public class DiscoverAdvertisementData extends AdvertisementResponse implements Serializable, AdvertisementData {
    public int previousAdViewPosition = 0;

    @Override
    public String getCompanyName() {
        return getOwner();
    }

    @Override
    public String getTitle(Context context) {
        return getAdTitle(context);
    }

    @Override
    public String getDescription(Context context) {
        return getAdDisc(context);
    }

    @Override
    public ArrayList<AdvertisementMedia> getMediaList() {
        return getMedia();
    }

    @Override
    public String getCompanyImage() {
        // Returns the original-size owner image; if getOwnerImage returns null, this call throws a
        // NullPointerException.
        return getOwnerImage().getOriginal();
    }

    @Override
    public String getWebsiteUrl() {
        return getUrl();
    }

    @Override
    public String getId() {
        return getAdId();
    }
}
