/*
 * Parcelable page of redeem history holding an optional count and an optional list of RedeemItem
 * records. Each item's fields are written inline into the same parcel rather than as nested
 * parcelables, and are read back with RedeemItem's creator.
 */
package com.rennotec.pojo.redeemhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardsHistoryResponse(
    @SerializedName("count")
    val count : Int? = null,
    @SerializedName("list")
    val list: List<RedeemItem>? = null
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (list == null) {
            parcel.writeInt(0)
            // Returning here writes no size or items, which matches the reader: it reads a size
            // only when the flag is nonzero.
            return
        }
        parcel.writeInt(1)
        // For example, count 3 with two items writes 1, 3, 1, 2, then both item records. An empty
        // list writes 1, 0 and reads back as an empty list, not null.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): RewardsHistoryResponse {
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            var list: ArrayList<RedeemItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(RedeemItem.CREATOR.createFromParcel(parcel))
                }
            }
            return RewardsHistoryResponse(count, list)
        }

        override fun newArray(size: Int): Array<RewardsHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }


}
