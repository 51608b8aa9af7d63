/*
 * Describes one type entry (code, name, description, id) parsed by Gson and moves it across a
 * Parcel. The three strings go first, then id as a flag followed by its value when present. The
 * private constructor mirrors that order, so adding a field means changing both sides.
 */
package com.rennotec.pojo.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TypesItem(
	@field:SerializedName("code")
	val code: String? = null,
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("description")
	val description: String? = null,
	@field:SerializedName("id")
	val id: Int? = null
) : Parcelable {
	/**
	 * For id, a flag of 0 means null; a flag of 1 is followed by the id itself.
	 */
	private constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(code)
			writeString(name)
			writeString(description)
			if (id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(id)
			}
		}
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<TypesItem> {
		override fun createFromParcel(parcel: Parcel) = TypesItem(parcel)
		override fun newArray(size: Int) = arrayOfNulls<TypesItem?>(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<TypesItem> = Creator()
	}

}
