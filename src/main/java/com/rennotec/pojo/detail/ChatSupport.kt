/*
 * Makes this record Parcelable by hand: writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order. shield and profilePicURL each get a
 * 1/0 presence int before their data, isOnline goes as an int, and CREATOR exposes the Creator as
 * the static field Android looks up.
 */
package com.rennotec.pojo.detail

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ChatSupport(
    var _id: String? = null,
    var playData: String? = null,
    var fullName: String? = null,
    var gender: String? = "male",
    var shield: Int? = 1,
    var lastSeen: String? = null,
    var isOnline: Boolean = false,
    var profilePicURL: ProfilePicURL? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(playData)
        parcel.writeString(fullName)
        parcel.writeString(gender)
        // A null shield writes only the 0 marker, while a shield of 3 writes 1 then 3, so the
        // reader consumes one or two ints.
        if (shield == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shield!!)
        }
        parcel.writeString(lastSeen)
        parcel.writeInt(if (isOnline) 1 else 0)

        // Same presence flag as shield; the nested object is read back through
        // parcelableCreator<ProfilePicURL>().
        if (profilePicURL != null) {
            parcel.writeInt(1)
            profilePicURL!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatSupport> {
        /**
         * The argument order must mirror writeToParcel, and the readInt inside each conditional
         * runs only when its marker is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): ChatSupport {
            return ChatSupport(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcelableCreator<ProfilePicURL>().createFromParcel(
                    parcel
                ) else null
            )
        }

        override fun newArray(size: Int): Array<ChatSupport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSupport> = Creator()
    }
}
