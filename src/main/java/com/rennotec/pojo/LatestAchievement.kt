/*
 * Holds one achievement (id, title, description, logo and point count) so Android can pass it
 * through a Parcel. The Parcel constructor reads four strings and then a flagged points value, in
 * the same order writeToParcel writes them.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class LatestAchievement(
        var _id: String? = null,
        var title: String? = null,
        var description: String? = null,
        var logo: String? = null,
        var points: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(logo)
        // Points go as a presence int followed by the value. Null writes 0 and 25 writes 1,25, and
        // the constructor reads the flag before the value.
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestAchievement> {
        override fun createFromParcel(parcel: Parcel): LatestAchievement {
            return LatestAchievement(parcel)
        }

        override fun newArray(size: Int): Array<LatestAchievement?> {
            return arrayOfNulls(size)
        }
    }

}
