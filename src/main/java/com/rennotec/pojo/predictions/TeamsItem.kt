/*
 * Holds one team entry that Gson fills from the JSON keys in its annotations, and makes it
 * Parcelable so it can travel between Android components. writeToParcel emits the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must change together. The nested Stats value is written by its own writeToParcel and read back
 * by Stats.CREATOR at the same position.
 */
package com.rennotec.pojo.predictions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeamsItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("stats")
	val stats: Stats? = null,

	@field:SerializedName("teamId")
	val teamId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("rank")
	val rank: Int? = null,

	@field:SerializedName("_id")
	val id: String? = null
) : Parcelable {

	// Nullable non-string values are preceded by a 0/1 presence flag
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(image)
		if (stats == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Stats goes in with no type header, so the reader must call Stats.CREATOR at exactly
			// this point.
			stats.writeToParcel(parcel, flags)
		}
		if (teamId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(teamId)
		}
		parcel.writeString(name)
		if (rank == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(rank)
		}
		parcel.writeString(id)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TeamsItem> {
		override fun createFromParcel(parcel: Parcel): TeamsItem {
			return TeamsItem(
				parcel.readString(),
				if (parcel.readInt() == 0) null else Stats.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TeamsItem?> {
			// Slots start null and are filled by the caller.
			return arrayOfNulls(size)
		}
	}
}
