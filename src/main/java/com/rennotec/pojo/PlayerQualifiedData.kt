/*
 * Carries one player's profile and per-skill ratings between Android components by flattening them
 * into a Parcel. writeToParcel emits the fields in declaration order, and the Parcel constructor
 * reads them back in the same order. The two must change together, because adding, removing or
 * moving a field on one side shifts every later read. Nullable numbers and the Boolean travel as
 * an int presence flag followed by the value, while strings and the two Serializable fields rely
 * on the Parcel's own null handling.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PlayerQualifiedData(
    var _id: String? = null,
    var profilePicURL: ProfilePicURL? = null,
    var userName: String? = null,
    var fullName: String? = null,
    var dob: String? = null,
    var speed: Float? = null,
    var shooting: Float? = null,
    var dribbling: Float? = null,
    var passing: Float? = null,
    var stamina: Float? = null,
    var attitude: Float? = null,
    var avgRating: String? = null,
    var defense: Float? = null,
    var goalKeeping: Float? = null,
    var position: Position? = null,
    var isSelected: Boolean? = null
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each read lines up with its matching write. A flag
     * of 0 yields null without consuming a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as ProfilePicURL?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readSerializable() as Position?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeSerializable(profilePicURL)
        parcel.writeString(userName)
        parcel.writeString(fullName)
        parcel.writeString(dob)
        // Example: speed = 7.5 writes 1 then 7.5, while speed = null writes a single 0 and no
        // float, which is why the reader checks the flag before calling readFloat.
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(speed!!)
        }
        if (shooting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(shooting!!)
        }
        if (dribbling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(dribbling!!)
        }
        if (passing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(passing!!)
        }
        if (stamina == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(stamina!!)
        }
        if (attitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(attitude!!)
        }
        // avgRating is a String, so it sits between attitude and defense with writeString and no
        // flag, and the constructor reads it in the same slot.
        parcel.writeString(avgRating)
        if (defense == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(defense!!)
        }
        if (goalKeeping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(goalKeeping!!)
        }
        parcel.writeSerializable(position)
        // Example: isSelected = false writes 1, 0 and null writes just 0, so false and null stay
        // distinct after a round trip.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected!!) 1 else 0)
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this companion by the name CREATOR, and newArray only allocates slots
     * filled with null.
     */
    companion object CREATOR : Parcelable.Creator<PlayerQualifiedData> {
        override fun createFromParcel(parcel: Parcel): PlayerQualifiedData {
            return PlayerQualifiedData(parcel)
        }

        override fun newArray(size: Int): Array<PlayerQualifiedData?> {
            return arrayOfNulls(size)
        }
    }

}
