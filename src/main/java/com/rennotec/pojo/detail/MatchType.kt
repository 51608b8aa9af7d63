/*
 * Holds the ar, en and _id strings from JSON and carries them through an Android Parcel as three
 * strings in a fixed order.
 */
package com.rennotec.pojo.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchType(
    @SerializedName("ar")
    val ar: String,
    @SerializedName("en")
    val en: String,
    @SerializedName("_id")
    val id: String
) : Parcelable {
    /**
     * Reads mirror the write order ar, en, id; reordering either side shifts values into the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MatchType> {
        override fun createFromParcel(parcel: Parcel) = MatchType(parcel)

        override fun newArray(size: Int) = arrayOfNulls<MatchType>(size)
    }
}
