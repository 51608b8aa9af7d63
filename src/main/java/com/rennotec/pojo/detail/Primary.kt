/*
 * Holds five string fields that Gson fills from JSON, renaming the "_id" key to id. @Parcelize
 * generates the Parcelable code so instances can travel in Bundles or Intents.
 */
package com.rennotec.pojo.detail

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Primary(
    @SerializedName("ar")
    var ar: String,
    @SerializedName("codeAr")
    var codeAr: String,
    @SerializedName("en")
    var en: String,
    @SerializedName("_id")
    var id: String,
    @SerializedName("codeEn")
    var codeEn: String
) : Parcelable
