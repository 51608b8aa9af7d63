/*
 * Holds country details that Gson fills from JSON keys such as full_name and that pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on one
 * order: four strings, then the optional id.
 */
package com.rennotec.pojo.rewards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Country(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("flag")
	val flag: String? = null,

	@field:SerializedName("full_name")
	val fullName: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(flag)
		parcel.writeString(fullName)
		parcel.writeString(name)
		// A leading 0/1 marks whether the id is present
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Country> {
		override fun createFromParcel(parcel: Parcel): Country {
			// The first readInt is the presence marker, so the id int is read only after a 1.
			return Country(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<Country?> {
			return arrayOfNulls(size)
		}
	}
}
