/*
 * Holds one discover entry parsed by Gson, where the JSON key "sub-type" fills sub_type beside
 * nullable ad, challenge, tryout and battle slots.
 */
package com.rennotec.pojo.discoverHome

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.homeClubs.ChallengeListItem
import com.rennotec.pojo.playsection.SearchItem

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class EyesOnYouDto(
    @SerializedName("sub-type")
    val sub_type: String? = null,
    @SerializedName("ad")
    val ad: DiscoverAdvertisementData? = null,
    @SerializedName("challenge")
    val challenge: ChallengeListItem? = null,
    @SerializedName("tryout")
    val tryout: SearchItem? = null,
    @SerializedName("battle")
    val battle: com.rennotec.pojo.Feed? = null,
)
