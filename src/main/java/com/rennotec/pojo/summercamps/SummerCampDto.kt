/*
 * Payload of the summer camp reply: camps grouped by club in data, a flat camps list, an ad, a
 * count and a pastCamps flag. Every field can be null, and elements of data can be null too.
 */
package com.rennotec.pojo.summercamps

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData

data class SummerCampDto(

    @SerializedName("data")
    val data: List<SummerCampClubDto?>? = null,

    @SerializedName("ad")
    val ad: DiscoverAdvertisementData? = null,

    @SerializedName("camps")
    val camps: List<CampsItem>? = null,

    @SerializedName("count")
	val count: Int? = null,

    @SerializedName("pastCamps")
	val pastCamps: Boolean? = null
)
