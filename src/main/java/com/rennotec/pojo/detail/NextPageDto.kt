/*
 * Holds six optional string lists from JSON and copies them through an Android Parcel, writing and
 * reading one list after another in the same fixed order.
 */
package com.rennotec.pojo.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NextPageDto(
    @SerializedName("invited")
    val invited: List<String>? = null,
    @SerializedName("requested")
    val requested: List<String>? = null,
    @SerializedName("captainRequests")
    val captainRequests: List<String>? = null,
    @SerializedName("paymentPending")
    val paymentPending: List<String>? = null,
    @SerializedName("joined")
    val joined: List<String>? = null,
    @SerializedName("standBy")
    val standBy: List<String>? = null
) : Parcelable {
    /**
     * Positional reads must match writeToParcel's order invited, requested, captainRequests,
     * paymentPending, joined, standBy; createStringArrayList returns null where a null list was
     * written, so absent lists stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list as length -1, which keeps null distinct from an
        // empty list after the round trip.
        parcel.writeStringList(invited)
        parcel.writeStringList(requested)
        parcel.writeStringList(captainRequests)
        parcel.writeStringList(paymentPending)
        parcel.writeStringList(joined)
        parcel.writeStringList(standBy)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NextPageDto> {
        override fun createFromParcel(parcel: Parcel) = NextPageDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<NextPageDto>(size)
    }
}
