/*
 * Describes one team entry with its image, score, name, a changeable prediction and two
 * identifiers, and makes it Parcelable. The strings go through writeString, which also stores
 * null, so they need no flag. The two Int fields each get a 0 or 1 presence flag before their
 * value.
 */
package com.rennotec.pojo.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeamOne(
    @SerializedName("image") val image :String? = null,
    @SerializedName("score") val score :Int? = null,
    @SerializedName("name") val name :String? = null,
    @SerializedName("prediction") var prediction :Int? = null,
    @SerializedName("_id") val id :String? = null,
    @SerializedName("teamId") val teamId :String? = null
) : Parcelable{
    /**
     * Reads in write order: image, score, name, prediction, id, teamId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        parcel.writeString(name)
        // prediction is a var, so Kotlin cannot smart-cast the property itself. Copying it into a
        // local val lets the null check and the write use the same value.
        val prediction = this.prediction
        if (prediction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prediction)
        }
        // id is filled from the JSON key "_id", which is separate from teamId.
        parcel.writeString(id)
        parcel.writeString(teamId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamOne> {
        override fun createFromParcel(parcel: Parcel): TeamOne {
            return TeamOne(parcel)
        }

        override fun newArray(size: Int): Array<TeamOne?> {
            return arrayOfNulls(size)
        }
    }


}
