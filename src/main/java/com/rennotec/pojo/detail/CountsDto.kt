/*
 * Holds nine optional counts that Gson reads from JSON and that travel between Android components
 * as a Parcelable. The parcel has no keys, so the Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. CREATOR hands that constructor to the framework. Any count
 * can be null, and the null survives both the JSON and the parcel round trip.
 */
package com.rennotec.pojo.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CountsDto(
    @SerializedName("invited") var invited: Int? = null,
    @SerializedName("requested") var requested: Int? = null,
    @SerializedName("captainRequests") var captainRequests: Int? = null,
    @SerializedName("paymentPending") var paymentPending: Int? = null,
    @SerializedName("joined") var joined: Int? = null,
    @SerializedName(value = "teamOne ", alternate = ["teamOne"]) var teamOne: Int? = null,
    @SerializedName("standBy") var standBy: Int? = null,
    @SerializedName("teamA") val teamA: Int? = null,
    @SerializedName("teamB") val teamB: Int? = null
) : Parcelable
{
    // Each argument reads a flag and reads a value only when the flag is non-zero. For example,
    // invited null and requested 5 are written as 0, 1, 5, which reads back as null, then flag 1
    // and value 5.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Each value is preceded by a presence flag: 0 for null, 1 followed by the value otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        invited?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        requested?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        captainRequests?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        paymentPending?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        joined?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        teamOne?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        standBy?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        teamA?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        teamB?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // rebuild instances.
    companion object CREATOR : Parcelable.Creator<CountsDto> {
        override fun createFromParcel(parcel: Parcel): CountsDto {
            return CountsDto(parcel)
        }

        /**
         * The framework fills the slots later, so they start null.
         */
        override fun newArray(size: Int): Array<CountsDto?> {
            return arrayOfNulls(size)
        }
    }
}
