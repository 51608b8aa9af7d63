/*
 * Holds five optional integer counters mapped by Gson from the keys p, mp, d, w and l, and makes
 * them Parcelable. Each counter is written as a presence flag followed by its value when present.
 * The writes follow the order p, mp, d, w, l, and the Parcel constructor reads them back in that
 * same order.
 */
package com.rennotec.pojo.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stats(
    @SerializedName("p") val p :Int? = null,
    @SerializedName("mp") val mp :Int? = null,
    @SerializedName("d") val d :Int? = null,
    @SerializedName("w") val w :Int? = null,
    @SerializedName("l") val l :Int? = null
): Parcelable {
    /**
     * Each argument reads a flag and then reads the value only if the flag is non-zero, so p=3
     * with mp=null is written as 1, 3, 0 and comes back as p=3, mp=null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (p == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(p)
        }
        if (mp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mp)
        }
        if (d == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(d)
        }
        if (w == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(w)
        }
        // When l is null, returning after its 0 flag ends the data, because l is the last field
        // read back.
        if (l == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(l)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the static factory Android uses to rebuild Stats from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Stats> {
        override fun createFromParcel(parcel: Parcel): Stats {
            return Stats(parcel)
        }

        override fun newArray(size: Int): Array<Stats?> {
            return arrayOfNulls(size)
        }
    }


}
