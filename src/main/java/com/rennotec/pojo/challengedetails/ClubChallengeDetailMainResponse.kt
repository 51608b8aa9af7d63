/*
 * Gson fills this read-only record from a JSON object whose "_id" key maps to id; every field
 * defaults to null, so a missing "challenges" key gives null, not an empty list.
 */
package com.rennotec.pojo.challengedetails

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.homeClubs.ChallengeListItem

data class ClubChallengeDetailMainResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("challenges")
    val challenges: List<ChallengeListItem>? = null)
