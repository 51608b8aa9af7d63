/*
 * Holds an achievements list with a count and a points total, and flattens them into a Parcel for
 * passing between Android components. Each nullable field is preceded by an int flag, and the
 * list's elements are written inline after its size.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class PointsModel(
    var achievements: ArrayList<AchNewModel>? = null,
    var count: Int? = null,
    var points: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<AchNewModel>().apply {
            val size = parcel.readInt() // Read the size of the list
            for (i in 0 until size) {
                // AchNewModel's creator rebuilds each element and must consume exactly what its
                // writeToParcel produced, or every later read shifts.
                add(AchNewModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flatten and write the list of AchNewModel objects
        if (achievements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two achievements, count 3 and null points write 1, 2, first item, second
            // item, 1, 3, 0.
            parcel.writeInt(achievements!!.size)
            achievements!!.forEach { achNewModel ->
                achNewModel.writeToParcel(parcel, flags)
            }
        }

        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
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

    companion object CREATOR : Parcelable.Creator<PointsModel> {
        override fun createFromParcel(parcel: Parcel): PointsModel {
            return PointsModel(parcel)
        }

        override fun newArray(size: Int): Array<PointsModel?> {
            return arrayOfNulls(size)
        }
    }
}
