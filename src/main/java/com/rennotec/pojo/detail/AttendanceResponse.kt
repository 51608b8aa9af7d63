/*
 * Holds an attendance payload whose nullable fields Gson maps by the SerializedName keys joinees,
 * timer and values.
 */
package com.rennotec.pojo.detail

import com.google.gson.annotations.SerializedName

data class AttendanceResponse(
    @SerializedName("joinees")
    val joinees: List<PlayerId>? = null,

    @SerializedName("timer")
    val timer: Long? = null,

    @SerializedName("values")
    val values: Values? = null,
)
