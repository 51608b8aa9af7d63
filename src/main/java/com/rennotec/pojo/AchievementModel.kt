/*
 * Wraps a status code, a message and an AchievementDataModel payload, and writes them to a Parcel
 * as flagged status, message string, then flagged payload, which the Parcel constructor reads back
 * in the same order.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class AchievementModel(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: AchievementDataModel? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) AchievementDataModel.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Local copies allow smart casts on the mutable properties.
        val statusCode = statusCode
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusCode)
        }
        dest.writeString(message)
        val data = data
        if (data == null) {
            dest.writeInt(0)
            // Returning early works only because data is the last field; a null payload ends the
            // record with a single 0.
            return
        }
        dest.writeInt(1)
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementModel> {
        override fun createFromParcel(parcel: Parcel): AchievementModel {
            return AchievementModel(parcel)
        }

        override fun newArray(size: Int): Array<AchievementModel?> {
            return arrayOfNulls(size)
        }
    }
}
