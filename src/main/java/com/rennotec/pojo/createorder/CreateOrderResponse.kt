/*
 * Parcelable reply with a message and an Order; coinsValue is a mutable var with no
 * @SerializedName, unlike the parsed fields.
 */
package com.rennotec.pojo.createorder

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateOrderResponse(
	@SerializedName("message") val message : String? = null,
	@SerializedName("order") val order : Order? = null,
	var coinsValue : Int? = null
):Parcelable
