/*
 * Carries the pagination links parsed by Gson and moves them across a Parcel. writeToParcel writes
 * next, last, prev, first, and the private constructor reads them in that same order, so changing
 * the order on one side alone would swap the fields.
 */
package com.rennotec.pojo.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Links(

	@field:SerializedName("next")
	val next: String? = null,

	@field:SerializedName("last")
	val last: String? = null,

	@field:SerializedName("prev")
	val prev: String? = null,

	@field:SerializedName("first")
	val first: String? = null
) : Parcelable {
	private constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(next)
			writeString(last)
			writeString(prev)
			writeString(first)
		}
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<Links> {
		override fun createFromParcel(parcel: Parcel) = Links(parcel)
		override fun newArray(size: Int) = arrayOfNulls<Links?>(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Links> = Creator()
	}

}
