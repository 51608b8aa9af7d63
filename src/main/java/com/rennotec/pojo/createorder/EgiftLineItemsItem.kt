/*
 * Describes one e-gift line item: variant, code, pin, price, expiry, photo, redemption id, barcode
 * flag and nested HowToUse text, made Parcelable by @Parcelize.
 */
package com.rennotec.pojo.createorder

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EgiftLineItemsItem(
	@SerializedName("variant_value") val variantValue : String? = null,
	@SerializedName("variant_id") val variantId : Int? = null,
	@SerializedName("code") val code: String? = null,
	@SerializedName("pin") val pin: String? = null,
	@SerializedName("price") val price: Int? = null,
	@SerializedName("expire_on") val expireOn: String? = null,
	@SerializedName("photo") val photo: String? = null,
	@SerializedName("how_to_use") val howToUse: HowToUse? = null,
	@SerializedName("redemption_id") val redemptionId: String? = null,
	@SerializedName("barcode") val barcode: Boolean? = null
):Parcelable
