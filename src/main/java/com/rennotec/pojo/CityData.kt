/*
 * Holds a city's _id with its ar and en strings, and lets Android pass it between components by
 * writing them to and reading them from a Parcel.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class CityData(
    var _id: String? = null,
    var ar: String? = null,
    var en: String? = null
): Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them. If either order
     * changes, the fields come back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(ar)
        dest.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CityData> = object : Parcelable.Creator<CityData> {
            override fun createFromParcel(source: Parcel): CityData {
                return CityData(source)
            }
            override fun newArray(size: Int): Array<CityData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
