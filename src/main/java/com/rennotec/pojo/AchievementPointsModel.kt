/*
 * Wraps a status code, a message and a PointsModel payload with the same flagged Parcel layout as
 * AchievementModel: presence flag and status value, message string, then presence flag and nested
 * payload. Being a plain class, it compares by identity rather than by field values.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

class AchievementPointsModel(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: PointsModel? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) PointsModel.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val statusCode = statusCode
        if (statusCode == null) {
            // A null status writes just 0; a status of 200 writes 1 followed by 200.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusCode)
        }
        dest.writeString(message)
        val data = data
        if (data == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // The payload serialises itself and is later rebuilt through PointsModel.CREATOR.
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementPointsModel> {
        override fun createFromParcel(parcel: Parcel): AchievementPointsModel {
            return AchievementPointsModel(parcel)
        }

        override fun newArray(size: Int): Array<AchievementPointsModel?> {
            return arrayOfNulls(size)
        }
    }
}
