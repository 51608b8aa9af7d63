/*
 * Holds a prediction response mapped from JSON by Gson through the SerializedName keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order: userData, teams, activeRound, notificationDot,
 * matches. Each field starts with an int flag, 0 for null and 1 for present. A list then adds its
 * size, followed by each element written by its own writeToParcel. CREATOR rebuilds an instance
 * through the Parcel constructor.
 */
package com.rennotec.pojo.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PredictionResponse(
    @SerializedName("userData") val userData: UserData? = null,
    @SerializedName("teams") val teams: List<TeamsItem>? = null,
    @SerializedName("activeRound") val activeRound: Int? = null,
    @SerializedName("notificationDot") val notificationDot: Boolean? = null,
    @SerializedName("matches") val matches: List<MatchDto>? = null
): Parcelable {
    /**
     * A 0 flag gives null and reads nothing more for that field, so a reordered write or read here
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UserData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The size comes right after the presence flag, so two teams are stored as 1, 2, then
            // two TeamsItem records.
            val size = parcel.readInt()
            ArrayList<TeamsItem>(size).apply { repeat(size) { add(TeamsItem.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<MatchDto>(size).apply { repeat(size) { add(MatchDto.CREATOR.createFromParcel(parcel)) } }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userData.writeToParcel(parcel, flags)
        }
        if (teams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teams.size)
            for (item in teams) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (activeRound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeRound)
        }
        // The Boolean is stored as an int after its flag: true is written as 1, 1, false as 1, 0,
        // and null as a single 0.
        if (notificationDot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (notificationDot) 1 else 0)
        }
        // The early return ends the written data when matches is null, so any field added after
        // this block would be skipped in that case.
        if (matches == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(matches.size)
        for (dto in matches) {
            dto.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
     * looks for; newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<PredictionResponse> {
        override fun createFromParcel(parcel: Parcel): PredictionResponse {
            return PredictionResponse(parcel)
        }

        override fun newArray(size: Int): Array<PredictionResponse?> {
            return arrayOfNulls(size)
        }
    }

}
