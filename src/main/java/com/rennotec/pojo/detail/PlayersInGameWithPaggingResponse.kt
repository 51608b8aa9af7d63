/*
 * Holds a list of TeamStatusInvited entries and a nextPage string list from JSON, and carries both
 * through an Android Parcel, the entries as flag, count and items.
 */
package com.rennotec.pojo.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlayersInGameWithPaggingResponse(
    @SerializedName("list")
    val list: List<TeamStatusInvited>? = null,
    @SerializedName("nextPage")
    val nextPage: List<String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val items = ArrayList<TeamStatusInvited>(size)
            repeat(size) {
                // Items are read back to back, so each must consume exactly what its own
                // writeToParcel wrote.
                items.add(TeamStatusInvited.CREATOR.createFromParcel(parcel))
            }
            items
        },
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null list, 1 a present one followed by its size and items
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(nextPage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlayersInGameWithPaggingResponse> {
        override fun createFromParcel(parcel: Parcel) = PlayersInGameWithPaggingResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PlayersInGameWithPaggingResponse>(size)
    }
}
