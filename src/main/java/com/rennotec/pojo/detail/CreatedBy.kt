/*
 * Holds the profile of whoever created an item; Gson fills it from the JSON keys named in each
 * SerializedName, and Android moves it between components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and the Parcel constructor reads them back in that same order,
 * so the two must always change together. CREATOR sends every unparcel call into that constructor.
 */
package com.rennotec.pojo.detail

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreatedBy(
    @SerializedName("grintafyPlus")
    val grintafyPlus: Boolean,
    @SerializedName("shield")
    val shield: Int=1,
    @SerializedName("package")
    val packageName: String? = null,
    @SerializedName("profilePicURL")
    val profilePicURL: ProfilePicURL,
    @SerializedName("avgRating")
    var avgRating: Float? = null,
    @SerializedName("isDeleted")
    val isDeleted: Boolean,
    @SerializedName("gender")
    val gender: String="male",
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("clubAccount")
    val clubAccount: Boolean,
    @SerializedName("mobileNo")
    val mobileNo: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("position")
    var position: Position? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("frame")
    val frame: String,
):Parcelable{
    /**
     * Booleans come back as nonzero ints, and avgRating and position first read a presence int,
     * taking a value only when it is nonzero. Required strings use !!, so a null in one of their
     * slots throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcelableCreator<ProfilePicURL>().createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) Position.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    /**
     * Every nullable nested or float value is preceded by a 0/1 flag, so the reader knows whether
     * a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (grintafyPlus) 1 else 0)
        parcel.writeInt(shield)
        parcel.writeString(packageName)
        profilePicURL.writeToParcel(parcel,flags)
        // A null avgRating writes only 0, while 4.5 writes 1 and then 4.5, which matches the
        // conditional readFloat in the constructor.
        if (avgRating == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(avgRating!!)
        }
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(gender)
        parcel.writeString(countryCode)
        parcel.writeString(fullName)
        parcel.writeString(id)
        parcel.writeInt(if (clubAccount) 1 else 0)
        parcel.writeString(mobileNo)
        parcel.writeString(userName)
        if (position == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Position writes itself after the 1 flag, and Position.CREATOR must read exactly
            // those bytes back.
            position!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(label)
        parcel.writeString(frame)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR name when unparcelling; newArray returns an array of the
     * requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<CreatedBy> {
        override fun createFromParcel(parcel: Parcel): CreatedBy {
            return CreatedBy(parcel)
        }

        override fun newArray(size: Int): Array<CreatedBy?> {
            return arrayOfNulls(size)
        }
    }
}
