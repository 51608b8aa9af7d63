/*
 * Holds a nullable title and detail pair that Gson maps from those JSON keys.
 */
package com.rennotec.pojo.summercamps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class CampDescription(
    @SerializedName("title") val title: String? = null,
    @SerializedName("detail") val detail: String? = null
): Parcelable
