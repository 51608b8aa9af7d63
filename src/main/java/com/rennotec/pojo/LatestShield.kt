/*
 * Holds a shield's id and title and moves them through a Parcel as two strings. The Parcel
 * constructor reads them back in the order writeToParcel writes them.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class LatestShield(
        var _id: String? = null,
        var title: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Either string may be null, because writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestShield> {
        override fun createFromParcel(parcel: Parcel): LatestShield {
            return LatestShield(parcel)
        }

        override fun newArray(size: Int): Array<LatestShield?> {
            return arrayOfNulls(size)
        }
    }

}
