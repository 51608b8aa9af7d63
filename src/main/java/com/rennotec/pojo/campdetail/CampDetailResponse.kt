package com.rennotec.pojo.campdetail

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.summercamps.CampsItem

/**
 * Response of the camp detail; data is the camp, null when the body has none.
 */
data class CampDetailResponse(

    @SerializedName("data")
    val data: CampsItem? = null
)
