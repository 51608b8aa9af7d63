/*
 * Gson maps each JSON key to the same-named property through SerializedName, and every property
 * defaults to null, so a missing key leaves its property null.
 */
package com.rennotec.pojo.predictions.notification

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.predictions.MatchDto

/**
 * The matchId key is parsed into a nested MatchDto object, not a plain identifier string.
 */
data class NotificationDto(
    @SerializedName("matchId")
    val matchId: MatchDto? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("senderImage")
    val senderImage: String? = null,

    @SerializedName("timeStamp")
    val timeStamp: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("read")
    val read: Boolean? = null
)
