/*
 * Holds one card's details and lets Android pass them between components as a Parcel. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must handle the fields in
 * the same order. CREATOR rebuilds instances through that constructor.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class CardData(
    var name: String? = null,
    var token: String? = null,
    var last4Digits: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var expired: Boolean? = null,
    var paymentBrand: String? = null,
):Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(token)
        parcel.writeString(last4Digits)
        parcel.writeString(expiryMonth)
        parcel.writeString(expiryYear)
        // Copied to a local so the null check can smart-cast, which a mutable property does not
        // allow. A null value writes 0; true writes 1 then 1; false writes 1 then 0.
        val expired = expired
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (expired) 1 else 0)
        }
        parcel.writeString(paymentBrand)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion shows up as the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CardData> {
        override fun createFromParcel(parcel: Parcel): CardData {
            return CardData(parcel)
        }

        override fun newArray(size: Int): Array<CardData?> {
            return arrayOfNulls(size)
        }
    }
}
