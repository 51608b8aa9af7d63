/*
 * Pairs a primary and a secondary PostionItem and parcels each one as a presence flag. When an
 * item is present, its own fields follow the flag, and primary is always written and read before
 * secondary.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class PositionData(
    var primary: PostionItem? = null,
    var secondary: PostionItem? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { PostionItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { PostionItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing through the item's own writeToParcel with the same flags keeps the layout
            // that its CREATOR reads back.
            primary!!.writeToParcel(parcel, flags)
        }
        if (secondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondary!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PositionData> {
        override fun createFromParcel(parcel: Parcel): PositionData {
            return PositionData(parcel)
        }

        override fun newArray(size: Int): Array<PositionData?> {
            return arrayOfNulls(size)
        }
    }
}
