package com.rennotec.pojo.advertisement

import android.content.Context

interface AdvertisementData {
    /**
     * Title and description take a Context; the other getters need none.
     */
    fun getTitle(context: Context): String?
    fun getDescription(context: Context): String?
    fun getWebsiteUrl(): String?
    fun getCompanyName(): String?
    fun getCompanyImage(): String?
    fun getMediaList(): ArrayList<AdvertisementMedia>?
    fun getId(): String?
    fun getButtonText(): String?
    fun getViewId(): String?
}
