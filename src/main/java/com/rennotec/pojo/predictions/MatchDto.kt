/*
 * Holds one match, parsed by Gson and carried through Android Parcels. Two fields hold nested
 * TeamOne values, which are written and read through TeamOne's own writeToParcel and CREATOR. Each
 * nullable non-string field is written with a 0/1 presence flag before its value. The Parcel
 * constructor consumes the values in the same order as writeToParcel, so adding or reordering a
 * field means changing both.
 */
package com.rennotec.pojo.predictions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MatchDto (

	@SerializedName("date") val date : String? = null,
	@SerializedName("round") val round : Int? = null,
	@SerializedName("teamTwo") val teamTwo : TeamOne? = null,
	@SerializedName("_id") val id : String? = null,
	@SerializedName("teamOne") val teamOne : TeamOne? = null,
	@SerializedName("played") val played : Boolean? = null,
	@SerializedName("coins") val coins : String? = null,
	@SerializedName("matchId") val matchId : Long? = null
): Parcelable{
	/**
	 * Argument order follows the primary constructor, which matches the write order: date, round,
	 * teamTwo, id, teamOne, played, coins, matchId.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt()==0) null else parcel.readInt(),
		if (parcel.readInt()==0) null else TeamOne.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		if (parcel.readInt()==0) null else TeamOne.CREATOR.createFromParcel(parcel),
		if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
		parcel.readString(),
		if (parcel.readInt() != 0) parcel.readLong() else null
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(date)

		if (round == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(round)
		}
		if (teamTwo == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			teamTwo.writeToParcel(dest, flags)
		}
		dest.writeString(id)
		if (teamOne == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			teamOne.writeToParcel(dest, flags)
		}
		if (played == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (played) 1 else 0)
		}
		dest.writeString(coins)
		// The elvis branch runs only when matchId is null, because the let block evaluates to
		// Unit, which is non-null.
		matchId?.let {
			dest.writeInt(1)
			dest.writeLong(it)
		} ?: dest.writeInt(0)
	}

	companion object CREATOR : Parcelable.Creator<MatchDto> {
		override fun createFromParcel(parcel: Parcel): MatchDto {
			return MatchDto(parcel)
		}

		override fun newArray(size: Int): Array<MatchDto?> {
			return arrayOfNulls(size)
		}
	}
}
