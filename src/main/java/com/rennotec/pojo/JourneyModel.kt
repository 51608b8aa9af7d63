/*
 * Carries one journey entry (id, title, logo, target, achieved flag, XP counts and info logo)
 * between Android components through a Parcel. writeToParcel and the Parcel constructor must stay
 * in lockstep: three strings, then four flagged ints, then infoLogo. CREATOR rebuilds instances
 * from that same order.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class JourneyModel(
        var _id: String? = null,
        var title: String? = null,
        var logo: String? = null,
        var target: Int? = null,
        var achieved: Boolean? = null,
        var xpAchieved: Int? = null,
        var xpTotal: Int? = null,
        var infoLogo:String?=null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must mirror the Parcel constructor exactly. Reordering a field, or adding
     * one on only one side, shifts every later read and corrupts the rebuilt object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(title)
        parcel.writeString(logo)
        if (target == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(target!!)
        }
        if (achieved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: the flag 1, then 1 for true or 0 for false. So false
            // writes 1,0 and null writes only 0.
            parcel.writeInt(if (achieved == true) 1 else 0)
        }
        if (xpAchieved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(xpAchieved!!)
        }
        if (xpTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(xpTotal!!)
        }
        parcel.writeString(infoLogo)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<JourneyModel> {
        override fun createFromParcel(parcel: Parcel): JourneyModel {
            return JourneyModel(parcel)
        }

        override fun newArray(size: Int): Array<JourneyModel?> {
            return arrayOfNulls(size)
        }
    }

}
