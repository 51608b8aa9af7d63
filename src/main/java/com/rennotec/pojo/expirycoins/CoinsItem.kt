/*
 * Holds one coin record that Gson fills from JSON keys, with "_id" mapped to id; every field is
 * nullable, so missing keys leave nulls, and it is Parcelable for Bundles.
 */
package com.rennotec.pojo.expirycoins

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinsItem(
    @SerializedName("createOn") val createOn: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("coinsValue") val coinsValue: Int? = null,
    @SerializedName("coinSpent") val coinSpent: Int? = null,
) : Parcelable
