/*
 * Holds an image string and team ID, parsed by Gson and passed through Android Parcels. The Parcel
 * constructor must read the fields in the exact order writeToParcel writes them.
 */
package com.rennotec.pojo.predictions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FavSplTeam (

	@SerializedName("image") val image : String? = null,
	@SerializedName("teamId") val teamId : Int? = null
): Parcelable {
	/**
	 * Reads the image string, then a presence flag, and reads teamId only when that flag is
	 * non-zero.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()
	) {
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(image)
		// A leading 0 or 1 marks absent or present, because an Int cannot hold null in a Parcel.
		if (teamId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(teamId)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android looks up this CREATOR by name to rebuild instances.
	 */
	companion object CREATOR : Parcelable.Creator<FavSplTeam> {
		override fun createFromParcel(parcel: Parcel): FavSplTeam {
			return FavSplTeam(parcel)
		}

		override fun newArray(size: Int): Array<FavSplTeam?> {
			return arrayOfNulls(size)
		}
	}
}
