/*
 * Top-level reply for a club page, combining ClubDetailItem, TitlesDto, a count, Feed videos, and
 * upcoming and past lists typed as SearchItem rather than PastItem.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.Feed
import com.rennotec.pojo.playsection.SearchItem
import java.util.ArrayList

/**
 * successStory is the only nullable, mutable list, and it stays null when the key is absent.
 */
class ClubDetailResponse(
    @SerializedName("club") val club: ClubDetailItem,
    @SerializedName("titles") val titles: TitlesDto,
    @SerializedName("count") val count: Int,
    @SerializedName("videos") val videos: List<Feed>,
    @SerializedName("upcoming") val upcoming: List<SearchItem>,
    @SerializedName("past") val past: List<SearchItem>,
    @SerializedName("successStory") var successStory: ArrayList<Feed>? = null,

    )
