/*
 * Holds optional total and achieved counts as a Parcelable. Its write and read sides must keep the
 * same field order.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class XPModel(
    var total: Int? = null,
    var achieved: Int? = null
) : Parcelable {

    /**
     * Each field becomes a flag: 1 followed by its value, or a lone 0 for null. For example, total
     * 5 and achieved null writes 1, 5, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            total?.let { dest.writeInt(it) }
        }
        if (achieved == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            achieved?.let { dest.writeInt(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<XPModel> {
        /**
         * Reads each flag before its value, in write order.
         */
        override fun createFromParcel(parcel: Parcel): XPModel {
            return XPModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<XPModel?> {
            return arrayOfNulls(size)
        }
    }
}
