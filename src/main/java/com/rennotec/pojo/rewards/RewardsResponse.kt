/*
 * Holds the top-level rewards payload: a list of DataItem plus Meta and Links, parsed by Gson and
 * parcelled as one object. writeToParcel puts a presence flag before each part and hands off to
 * the nested types' own writers. The private constructor reads those flags and calls each type's
 * CREATOR in the same data, meta, links order.
 */
package com.rennotec.pojo.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardsResponse(

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("meta")
	val meta: Meta? = null,

	@field:SerializedName("links")
	val links: Links? = null
) : Parcelable {
	// Reads back the presence flags and counts written by writeToParcel
	private constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
				ArrayList<DataItem>(size).apply {
					// Items are rebuilt one by one with DataItem's CREATOR, so the count must
					// match what was written; a size of 0 gives an empty list, not null.
					repeat(size) { add(DataItem.CREATOR.createFromParcel(parcel)) }
				}
			},
			if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel))

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			if (data == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(data.size)
				for (element in data) {
					element.writeToParcel(parcel, flags)
				}
			}
			if (meta == null) {
				writeInt(0)
			} else {
				writeInt(1)
				meta.writeToParcel(parcel, flags)
			}
			if (links == null) {
				writeInt(0)
			} else {
				writeInt(1)
				links.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<RewardsResponse> {
		override fun createFromParcel(parcel: Parcel) = RewardsResponse(parcel)
		override fun newArray(size: Int) = arrayOfNulls<RewardsResponse?>(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<RewardsResponse> = Creator()
	}

}
