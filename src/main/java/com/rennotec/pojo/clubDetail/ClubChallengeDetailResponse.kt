/*
 * Pairs one ChallengeDetailData with its videos as Feed items; videos is a var, so callers can
 * replace the list after parsing.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.Feed

class ClubChallengeDetailResponse(
    @SerializedName("challenge") val challenge: ChallengeDetailData,
    @SerializedName("videos") var videos: List<Feed>,
    @SerializedName("count") val count: Int? = null,
)
