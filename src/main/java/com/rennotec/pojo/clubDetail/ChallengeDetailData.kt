/*
 * Carries the challenge fields that Gson reads from JSON and serves as the challenge part of
 * ClubChallengeDetailResponse, with votes and videos kept as strings.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName

/**
 * Because timer has no default, no no-arg constructor exists and Gson skips the constructor, so
 * absent keys leave fields null and timer at 0.
 */
class ChallengeDetailData(
    @SerializedName("_id") val _id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("premium") val premium: Boolean? = null,
    @SerializedName("votes") val votes: String? = null,
    @SerializedName("videos") val videos: String? = null,
    @SerializedName("winner") val winner: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("video") val video: String? = null,
    @SerializedName("screen") val screen: String? = null,
    @SerializedName("timer")
    val timer: Long,
)
