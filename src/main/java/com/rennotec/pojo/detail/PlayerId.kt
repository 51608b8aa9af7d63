/*
 * Holds a player record that Gson fills from JSON by the SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel writes every field in constructor
 * order. Each nullable primitive or nested object is preceded by an int presence flag, 0 for
 * absent and 1 for present. CREATOR.createFromParcel reads the same sequence back straight into
 * the constructor arguments. The two methods share one positional layout with no field names or
 * version marker, so any field that is added, removed or reordered must change in both places
 * together.
 */
package com.rennotec.pojo.detail

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.CityData

/**
 * The skill fields from speed to goalKeeping, plus orgAvgRating and noShow, have no
 * SerializedName, so Gson matches them by property name. status is the only parameter without a
 * default, so Kotlin callers must always supply it.
 */
data class PlayerId(
    @SerializedName("grintafyPlus")
    var grintafyPlus: Boolean?=null,
    @SerializedName("shield")
    var shield: Int=1,
    @SerializedName("package")
    var packageName: String?=null,
    @SerializedName("profilePicURL")
    var profilePicURL: ProfilePicURL?=null,
    @SerializedName("isDeleted")
    var isDeleted: Boolean?=null,
    @SerializedName("gender")
    var gender: String?=null,
    @SerializedName("_id")
    var id: String?=null,
    @SerializedName("votes")
    var votes: Int?=null,
    @SerializedName("position")
    var position: Position?=null,
    @SerializedName("userName")
    var userName: String?=null,
    @SerializedName("avgRating")
    var avgRating: Float?=null,
    @SerializedName("fullName")
    var fullName: String?=null,
    @SerializedName("frame")
    var frame: String?=null,
    @SerializedName("status")
    var status: String,
    @SerializedName("label")
    var label: String?=null,
    @SerializedName("paymentStatus")
    var paymentStatus: String?=null,
    @SerializedName("dob")
    var dob: String?=null,
    @SerializedName("rating")
    var rating: Float?=null,
    @SerializedName("nationalityCountryCode")
    var nationalityCountryCode: String?=null,
    @SerializedName("city")
    var city: CityData?=null,
    @SerializedName("manOfTheMatch")
    var manOfTheMatch: Int?=null,
    @SerializedName("totm")
    var totm: Int?=null,
    @SerializedName("gamePlayed")
    var gamePlayed: Int?=null,
    var speed: String? = null,
    var shooting: String? = null,
    var dribbling: String? = null,
    var passing: String? = null,
    var stamina: String? = null,
    var attitude: String? = null,
    var defense: String? = null,
    var goalKeeping: String? = null,
    var orgAvgRating: Float = 0f,
    var noShow: Boolean?=null
):Parcelable{

    // Returns 0 because nothing written here is a special object such as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean becomes a flag followed by 1 or 0, so true writes 1,1, false writes
        // 1,0 and null writes a single 0.
        if (grintafyPlus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (grintafyPlus!!) 1 else 0)
        }
        // shield and the other non-null primitives are written bare, with no presence flag.
        parcel.writeInt(shield)
        // Strings need no flag because writeString accepts null and readString returns it as null.
        parcel.writeString(packageName)
        if (profilePicURL == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested ProfilePicURL writes its fields inline here; the reader decodes them with
            // parcelableCreator<ProfilePicURL>(), so that class's own layout must stay consistent.
            profilePicURL!!.writeToParcel(parcel, flags)
        }
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted!!) 1 else 0)
        }
        parcel.writeString(gender)
        parcel.writeString(id)
        // A nullable Int uses the same flag scheme, so votes = 7 writes 1,7 and null writes 0, and
        // the value read is skipped on the way back.
        if (votes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(votes!!)
        }
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            position!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(userName)
        if (avgRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(avgRating!!)
        }
        parcel.writeString(fullName)
        parcel.writeString(frame)
        // status is written like any string, but the reader applies !! to it, so the record relies
        // on status always being present.
        parcel.writeString(status)
        parcel.writeString(label)
        parcel.writeString(paymentStatus)
        parcel.writeString(dob)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating!!)
        }
        parcel.writeString(nationalityCountryCode)
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // CityData is decoded through its own CREATOR, so its writeToParcel and CREATOR must
            // agree with each other.
            city!!.writeToParcel(parcel, flags)
        }
        if (manOfTheMatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(manOfTheMatch!!)
        }
        if (totm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totm!!)
        }
        if (gamePlayed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gamePlayed!!)
        }
        parcel.writeString(speed)
        parcel.writeString(shooting)
        parcel.writeString(dribbling)
        parcel.writeString(passing)
        parcel.writeString(stamina)
        parcel.writeString(attitude)
        parcel.writeString(defense)
        parcel.writeString(goalKeeping)
        // orgAvgRating is a non-null Float with a default of 0f, written with no flag.
        parcel.writeFloat(orgAvgRating)
        // noShow is the last entry; the reader tests != 0 rather than == 0, which gives the same
        // result.
        if (noShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (noShow!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerId> {
            // The arguments are positional and evaluated left to right, so each read consumes the
            // stream in exactly the order writeToParcel produced it. A flag of 0 short-circuits
            // the conditional, so the value read is skipped and the next read lands on the
            // following field.
            override fun createFromParcel(parcel: Parcel): PlayerId {
                return PlayerId(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<ProfilePicURL>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Position.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CityData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            // Used when Parcel unmarshals arrays of PlayerId; each slot starts as null.
            override fun newArray(size: Int): Array<PlayerId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
