/*
 * Holds a stock quantity and status from Gson and moves them across a Parcel. The quantity goes
 * first as a flag (0 for null, 1 then the value), then the status, and the private constructor
 * reads them back in that order.
 */
package com.rennotec.pojo.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stock(
	@field:SerializedName("quantity")
	val quantity: Int? = null,
	@field:SerializedName("status")
	val status: String? = null
) : Parcelable {
	private constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// The flag keeps a null quantity distinct from a quantity of 0.
			if (quantity == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(quantity)
			}
			writeString(status)
		}
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<Stock> {
		override fun createFromParcel(parcel: Parcel) = Stock(parcel)
		override fun newArray(size: Int) = arrayOfNulls<Stock?>(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Stock> = Creator()
	}

}
