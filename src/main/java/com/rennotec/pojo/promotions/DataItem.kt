/*
 * Promotion entry that Gson builds from JSON and Parcelize makes Parcelable, so it can travel in a
 * Bundle or Intent; its nested UsageItem is Parcelable too, as Parcelize requires.
 */
package com.rennotec.pojo.promotions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "for" is a Kotlin keyword, so it binds to forType.
 */
@Parcelize
data class DataItem(

	@SerializedName("amount")
	val amount: Float? = null,

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("subTitle")
	val subTitle: String? = null,

	@SerializedName("for")
	val forType: String? = null,

	@SerializedName("end")
	val end: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("usage")
	val usage: UsageItem? = null,

	@SerializedName("premium")
	val premium: Boolean? = null
) : Parcelable
