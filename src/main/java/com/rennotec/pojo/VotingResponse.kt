/*
 * Maps a JSON object onto nullable fields, with each @SerializedName giving the key it reads, so
 * "_id" fills id.
 */
package com.rennotec.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.CurrencyId
import kotlinx.parcelize.Parcelize

@Parcelize
data class VotingResponse(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("distance")
    val distance: Float? = null,
    @SerializedName("dateWithTime")
    val dateWithTime: String? = null,
    @SerializedName("expiryTime")
    val expiryTime: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("coverPic")
    val coverPic: com.rennotec.pojo.detail.CoverPic? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("currencyId")
    val currencyId: CurrencyId? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("paymentType")
    val paymentType: String? = null
) : Parcelable
