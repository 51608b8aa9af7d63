/*
 * It holds one notification entry: its "_id", a message of type Info, and a timestamp kept as the
 * raw JSON string, not parsed into a date.
 */
package com.rennotec.pojo.chatnew

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.Info

data class NotificationInnerDto(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("message")
    val message: Info? = null,
    @SerializedName("timeStamp")
    val timeStamp: String? = null)
