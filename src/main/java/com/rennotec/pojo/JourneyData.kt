/*
 * Holds a journey's logo and title strings, and lets Android pass them between components by
 * writing them to and reading them from a Parcel.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class JourneyData(
    var logo: String? = null,
    var title: String? = null
): Parcelable {

    /**
     * Reads logo, then title, in the same order writeToParcel writes them. If the two orders
     * differ, the values come back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logo)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<JourneyData> = object : Parcelable.Creator<JourneyData> {
            override fun createFromParcel(source: Parcel): JourneyData {
                return JourneyData(source)
            }
            override fun newArray(size: Int): Array<JourneyData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
