/*
 * Holds optional secondary and primary Primary values from JSON and carries them through an
 * Android Parcel, each as a presence flag followed, when present, by the value's own fields.
 */
package com.rennotec.pojo.detail

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Position(
    @SerializedName("secondary")
    val secondary: Primary? = null,
    @SerializedName("primary")
    val primary: Primary? = null
) : Parcelable {
    /**
     * Arguments are evaluated in order, so secondary's flag and fields are read before primary's,
     * matching the write order; e.g. flags 0 then 1 give a null secondary and a read primary.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Primary>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Primary>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each value is preceded by 0 when null and 1 when present
        val secondary = this.secondary
        if (secondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondary.writeToParcel(parcel, flags)
        }
        val primary = this.primary
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primary.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel) = Position(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Position>(size)
    }
}
