/*
 * Carries payment amounts as strings and player counts as integers, which Gson reads from the JSON
 * key named on each backing field, leaving null for any absent key.
 */
package com.rennotec.pojo.detail

import com.google.gson.annotations.SerializedName

data class Values(

	@field:SerializedName("totalAmount")
	val totalAmount: String? = null,

	@field:SerializedName("remainingAmount")
	val remainingAmount: String? = null,

	@field:SerializedName("onlineAmount")
	val onlineAmount: String? = null,

	@field:SerializedName("cashAmount")
	val cashAmount: String? = null,
    @field:SerializedName("playersNeeded")
    val playersNeeded: Int? = null,

    @field:SerializedName("playerJoined")
	val playerJoined: Int? = null
)
