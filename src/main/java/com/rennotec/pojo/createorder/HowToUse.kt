/*
 * Holds the how-to-use text for an e-gift item, nullable and Parcelable for nesting.
 */
package com.rennotec.pojo.createorder

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HowToUse(
	@SerializedName("text") val text: String? = null
):Parcelable
