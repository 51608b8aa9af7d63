/*
 * Carries one promo code parsed by Gson, each property mapped from the JSON key named in its
 * SerializedName; any absent key leaves that property at its null default.
 */
package com.rennotec.pojo.discover

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any added field must
 * be a constructor parameter to survive parceling.
 */
@Parcelize
data class PromoCodeDto(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("discountedAmount")
    val discountedAmount: String? = null,
    @SerializedName("viewId")
    val viewId: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("discount")
    val discount: Double? = null,
    @SerializedName("stcFee")
    val stcFee: Double? = null,
    @SerializedName("vat")
    val vat: Double? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("premium")
    val premium: Boolean? = null,
    @SerializedName("tryOut")
    val tryOut: Boolean? = null
) : Parcelable
