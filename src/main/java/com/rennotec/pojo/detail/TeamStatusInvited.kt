/*
 * Holds one invited-player entry with its status, payment status, selection and header-display
 * flags, and moves it between components as a Parcelable. The nested PlayerId is written inline,
 * after an int that says whether it is present.
 */
package com.rennotec.pojo.detail

import android.os.Parcel
import android.os.Parcelable

data class TeamStatusInvited(
    var _id: String? = null,
    var playerId: PlayerId? = null,
    var isSelected : Boolean = false,
    var status: String? = null,
    var totalCount: Int = 0,
    var showHeader: Boolean = false,
    var paymentStatus: String? = null,
) : Parcelable {
    /**
     * Reads in writeToParcel order; a 0 flag means no PlayerId bytes follow, otherwise
     * PlayerId.CREATOR reads its own fields from the current position before isSelected is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else PlayerId.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        // Presence flag precedes the inline player data
        val playerId = this.playerId
        if (playerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playerId.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(status)
        parcel.writeInt(totalCount)
        parcel.writeInt(if (showHeader) 1 else 0)
        parcel.writeString(paymentStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamStatusInvited> {
        override fun createFromParcel(parcel: Parcel): TeamStatusInvited {
            return TeamStatusInvited(parcel)
        }

        override fun newArray(size: Int): Array<TeamStatusInvited?> {
            return arrayOfNulls(size)
        }
    }
}
