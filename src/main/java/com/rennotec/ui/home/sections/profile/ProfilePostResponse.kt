/*
 * Gson maps the JSON "count" and "videos" fields of the profile posts payload onto this class.
 */
package com.rennotec.ui.home.sections.profile

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.Feed

data class ProfilePostResponse(
    @SerializedName("count") val count: Int,

    @SerializedName("videos") val videos: List<Feed>
)
