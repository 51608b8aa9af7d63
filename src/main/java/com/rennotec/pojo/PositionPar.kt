/*
 * Holds an optional primary and secondary PrimaryDatumPar and flattens both into an Android
 * Parcel. Each datum is preceded by an int presence flag. The parcel constructor must read the
 * fields in the order writeToParcel writes them: secondary, then primary.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PositionPar(
        var secondary: PrimaryDatumPar? = null,
        var primary: PrimaryDatumPar? = null) :
        Parcelable {
    /**
     * The secondary's flag and data are read before the primary's, matching writeToParcel.
     * Swapping the order would load each datum into the other field.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else PrimaryDatumPar.createFromParcel(parcel),
            if (parcel.readInt() != 0) PrimaryDatumPar.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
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
            return
        }
        parcel.writeInt(1)
        primary.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that the Android framework looks up to
     * rebuild parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<PositionPar> {
        override fun createFromParcel(parcel: Parcel): PositionPar {
            return PositionPar(parcel)
        }

        override fun newArray(size: Int): Array<PositionPar?> {
            return arrayOfNulls(size)
        }
    }
}
