/*
 * Carries an id and a description across Android Parcel boundaries. writeToParcel writes the two
 * strings and CREATOR reads them back in the same order, so both sides must change together.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

class AchIdModel(
    var _id: String? = null,
    var description: String? = null
) :  Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<AchIdModel> {
        /**
         * Reads in write order: the first string becomes _id and the second becomes description.
         */
        override fun createFromParcel(parcel: Parcel): AchIdModel {
            return AchIdModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AchIdModel?> {
            return arrayOfNulls(size)
        }
    }
}
