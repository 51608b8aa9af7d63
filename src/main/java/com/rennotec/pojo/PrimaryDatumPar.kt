/*
 * Holds a check flag and six optional strings and serializes them to an Android Parcel. The flag
 * is stored as an int, followed by the strings in declaration order. The parcel constructor reads
 * them in exactly that order, and PositionPar nests this data inside its own parcel.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PrimaryDatumPar(var isChecked: Boolean = false,
                           var en: String? = null,
                           var _id: String? = null,
                           var codeEn: String? = "",
                           var ar: String? = null,
                           var codeAr: String? = "",
                           var codeEs: String? = ""):Parcelable
{
    // Any nonzero int reads back as true, although writeToParcel only writes 1 or 0.
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    // No length or header is written, so reordering these writes needs the same change in the
    // parcel constructor. Otherwise every parcel that embeds this record breaks.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(en)
        parcel.writeString(_id)
        parcel.writeString(codeEn)
        parcel.writeString(ar)
        parcel.writeString(codeAr)
        parcel.writeString(codeEs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimaryDatumPar> {
        override fun createFromParcel(parcel: Parcel): PrimaryDatumPar {
            return PrimaryDatumPar(parcel)
        }

        override fun newArray(size: Int): Array<PrimaryDatumPar?> {
            return arrayOfNulls(size)
        }
    }
}
