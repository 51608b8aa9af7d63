/*
 * Gson fills these nullable fields from the JSON keys named in SerializedName, leaving null any
 * key the payload lacks; only showReport and status can be reassigned after parsing.
 */
package com.rennotec.pojo

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.summercamps.DateDto

data class CampInfoDto(
    @SerializedName("date")
    val date: DateDto? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("report")
    val report: String? = null,
    @SerializedName("showReport")
    var showReport: Boolean? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("clubId")
    val clubId: CreatedByData? = null,
)
