/*
 * Camp schedule block; all four values stay as raw strings, so any date parsing happens elsewhere.
 */
package com.rennotec.pojo.summercamps

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these four properties.
 */
@Parcelize
data class DateDto(
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("start") val start: String? = null,
    @SerializedName("join") val join: String? = null,
    @SerializedName("end") val end: String? = null
) : Parcelable
