/*
 * Holds two image URLs from JSON. Both default to null, so either key may be absent, and
 * @Parcelize makes it parcelable.
 */
package com.rennotec.pojo.detail

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePicURL(
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("original")
    val original: String? = null
) : Parcelable
