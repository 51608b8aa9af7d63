/*
 * Groups two optional lists of CardData, mada and visa, and parcels them so they can pass between
 * Android components. For each list, with mada first, writeToParcel and the Parcel constructor
 * share one layout: a presence int, then the size, then each card written by CardData itself.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CardModel(
    var madaCards: ArrayList<CardData>? = null,
    var visaCards: ArrayList<CardData>? = null,
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.let {
            // A 0 flag means the list was null. return@let leaves only this lambda, so the next
            // argument still reads the visa list.
            if (it.readInt() == 0) return@let null
            val readValue = it.readInt()
            // The size sets both the initial capacity and the repeat count. Each CardData reads
            // its own fields from the current parcel position.
            ArrayList<CardData>(readValue).apply { repeat(readValue) { add(CardData.createFromParcel(parcel)) } }
        },
        parcel.let {
            if (it.readInt() == 0) return@let null
            val readValue = it.readInt()
            ArrayList<CardData>(readValue).apply { repeat(readValue) { add(CardData.createFromParcel(parcel)) } }
        }
    )

    /**
     * Example: two mada cards and a null visa list write 1, 2, card, card, then 0. An empty list
     * writes 1, 0 and reads back as an empty list, not as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (madaCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(madaCards!!.size)
            madaCards!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (visaCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visaCards!!.size)
            visaCards!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardModel> {
        override fun createFromParcel(parcel: Parcel): CardModel {
            return CardModel(parcel)
        }

        override fun newArray(size: Int): Array<CardModel?> {
            return arrayOfNulls(size)
        }
    }
}
