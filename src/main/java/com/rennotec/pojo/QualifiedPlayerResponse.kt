/*
 * Carries a status code, message and QualifiedData payload as a Parcelable, where writeToParcel
 * and CREATOR must keep the same field order and every nullable non-string field is preceded by a
 * 0/1 presence flag.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class QualifiedPlayerResponse(
        var statusCode: Int? = null,
        var message: String? = null,
        var data: QualifiedData? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QualifiedPlayerResponse> {
        override fun createFromParcel(parcel: Parcel): QualifiedPlayerResponse {
            // Reads in write order, so 1,200,"ok",0 yields statusCode 200, message "ok" and data
            // null; when the data flag is 1, reading is handed to QualifiedData.createFromParcel.
            return QualifiedPlayerResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else QualifiedData.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<QualifiedPlayerResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusCode!!)
        }
        dest.writeString(message)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data!!.writeToParcel(dest, flags)
        }
    }
}
