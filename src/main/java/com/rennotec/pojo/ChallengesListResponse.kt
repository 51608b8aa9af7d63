/*
 * Gson-mapped list response that splits challenges into active and inactive groups, with an
 * optional height and width. Any JSON key that is missing stays null.
 */
package com.rennotec.pojo

import com.google.gson.annotations.SerializedName

data class ChallengesListResponse(
    @SerializedName("height") var height: Float? = null,
    @SerializedName("width") var width: Float? = null,
    @SerializedName("active") val active: List<DiscoverChallengeData>? = null,
    @SerializedName("inactive") val inactive: List<DiscoverChallengeData>? = null
)
