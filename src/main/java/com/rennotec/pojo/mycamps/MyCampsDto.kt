/*
 * Holds one titled, typed group of camp items; Gson maps the JSON keys through the SerializedName
 * annotations.
 */
package com.rennotec.pojo.mycamps

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.summercamps.CampsItem

data class MyCampsDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: List<CampsItem>? = null,
    @SerializedName("title")
    val title: String? = null
)
