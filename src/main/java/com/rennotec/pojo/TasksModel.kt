/*
 * Parcelable holding nullable total and achieved counts, each written as a presence flag followed
 * by its value and read back in the same order.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class TasksModel(
        var total: Int? = null,
        var achieved: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TasksModel> {
        override fun createFromParcel(parcel: Parcel): TasksModel {
            return TasksModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TasksModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(total == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(total!!)
        }

        if(achieved == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(achieved!!)
        }
    }
}
