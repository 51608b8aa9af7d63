/*
 * Holds the past, upcoming and list camp lists, all parsed as PastItem, plus an optional count
 * that stays null when the key is absent.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName

class ClubCampResponse(
    @SerializedName("past") val past: List<PastItem>,
    @SerializedName("upcoming") val upcoming: List<PastItem>,
    @SerializedName("list") val list: List<PastItem>,
    @SerializedName("count") val count: Int? = null,
)
