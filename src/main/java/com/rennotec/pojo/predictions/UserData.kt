/*
 * Holds a user's profile summary that Gson fills from JSON and makes Parcelable for passing
 * between Android components. writeToParcel and CREATOR.createFromParcel use one fixed field order
 * and must be kept in step. The nested profile picture and favourite team objects are written by
 * their own writeToParcel methods. The profile picture is read back through the creator that
 * kotlinx.parcelize resolves, and the favourite team through FavSplTeam.CREATOR.
 */
package com.rennotec.pojo.predictions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.ProfilePicURL

data class UserData(

	@field:SerializedName("grintafyPlus")
	val grintafyPlus: Boolean? = null,

	@field:SerializedName("profilePicURL")
	val profilePicURL: ProfilePicURL? = null,

	@field:SerializedName("shield")
	var shield: Int = 1,

	@field:SerializedName("gender")
	var gender: String? = null,

	@field:SerializedName("favSplTeam")
	val favSplTeam: FavSplTeam? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("frame")
	val frame: String? = null
) : Parcelable {

	// Nullable non-string values are preceded by a 0/1 presence flag
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (grintafyPlus == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A Boolean takes two ints: true is 1,1, false is 1,0, and null is a single 0.
			parcel.writeInt(if (grintafyPlus) 1 else 0)
		}
		if (profilePicURL == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			profilePicURL.writeToParcel(parcel, flags)
		}
		// shield is non-null, so it is written with no presence flag and read back as the third
		// plain int; the default of 1 applies only to constructor callers that omit it.
		parcel.writeInt(shield)
		parcel.writeString(gender)
		if (favSplTeam == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			favSplTeam.writeToParcel(parcel, flags)
		}
		parcel.writeString(id)
		parcel.writeString(frame)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserData> {
		override fun createFromParcel(parcel: Parcel): UserData {
			return UserData(
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcelableCreator<ProfilePicURL>().createFromParcel(parcel),
				parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else FavSplTeam.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<UserData?> {
			// Slots start null and are filled by the caller.
			return arrayOfNulls(size)
		}
	}
}
