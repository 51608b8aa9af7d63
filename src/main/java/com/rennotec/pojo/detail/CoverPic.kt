/*
 * Pairs a thumbnail string with an original image string, read from JSON by Gson and passed
 * between components as a Parcelable, with both strings written and read in the same order.
 */
package com.rennotec.pojo.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoverPic(
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("original") val original: String
) : Parcelable {
    /**
     * Both reads are non-null asserted, so a null string in either slot throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(original)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoverPic> {
        override fun createFromParcel(parcel: Parcel): CoverPic {
            return CoverPic(parcel)
        }

        override fun newArray(size: Int): Array<CoverPic?> {
            return arrayOfNulls(size)
        }
    }
}
