/*
 * Maps a JSON entry of an id and a PlayerId, and moves it through an Android Parcel by writing the
 * id and then letting PlayerId write its own fields.
 */
package com.rennotec.pojo.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JoinedItem(
    @SerializedName("_id")
    val id: String,
    @SerializedName("playerId")
    val playerId: PlayerId
) : Parcelable {
    /**
     * Must read in writeToParcel's order: id first, then PlayerId's fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PlayerId.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        playerId.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JoinedItem> {
        override fun createFromParcel(parcel: Parcel) = JoinedItem(parcel)

        override fun newArray(size: Int) = arrayOfNulls<JoinedItem>(size)
    }
}
