package com.rennotec.pojo.advertisement;

import android.content.Context;

import java.util.ArrayList;

public interface AdvertisementData {
    /**
     * Title and description take a Context; the other getters need none.
     */
    String getTitle(Context context);
    String getDescription(Context context);
    String getWebsiteUrl();
    String getCompanyName();
    String getCompanyImage();
    ArrayList<AdvertisementMedia> getMediaList();
    String getId();
    String getButtonText();
    String getViewId();
}
