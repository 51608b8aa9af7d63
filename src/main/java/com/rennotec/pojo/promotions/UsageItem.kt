/*
 * Parcelable used and limit counters nested in DataItem; both may be null, so comparisons must
 * handle missing values.
 */
package com.rennotec.pojo.promotions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsageItem(

	@SerializedName("used")
	val used: Int? = null,

	@SerializedName("limit")
	val limit: Int? = null
) : Parcelable
