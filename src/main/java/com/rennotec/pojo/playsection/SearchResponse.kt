/*
 * Gson target for a search reply. Two lists share the item type SearchItem, and two of the other
 * three fields come from other pojo packages. Every field is nullable, so a key missing from the
 * JSON gives null.
 */
package com.rennotec.pojo.playsection

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.DiscoverPlayerData
import com.rennotec.pojo.Feed
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData

/**
 * The count key maps to its own field and is not derived from the list sizes.
 */
data class SearchResponse(
    @SerializedName("list")
    val list: List<SearchItem>? = null,
    @SerializedName("players")
    val players: List<SearchItem>? = null,
    @SerializedName("topPlayers")
    val topPlayers: List<DiscoverPlayerData>? = null,
    @SerializedName("successStory")
    val successStory: List<Feed>? = null,
    @SerializedName("ad")
    val ad: DiscoverAdvertisementData? = null,
    @SerializedName("count")
    val count: Int? = null

)
