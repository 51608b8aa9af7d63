/*
 * Parcelable redeem-history item whose properties map to JSON keys through Gson's SerializedName,
 * covering a pin, coin count, expiry, name, type, barcode flag, value and reference id.
 * writeToParcel writes strings directly. Nullable Int and Boolean values are written as a presence
 * flag followed by the value. CREATOR reads everything back in the identical order, so adding or
 * moving a field means changing both sides together.
 */
package com.rennotec.pojo.redeemhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RedeemItem(
    @SerializedName("pin")
    val pin: String? = null,
    @SerializedName("coins")
    val coins: Int? = null,
    @SerializedName("expire")
    val expire: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("barcode")
    val barcode: Boolean? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("referenceId")
    val referenceId: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pin)
        // Nullable values are written as a presence flag followed by the value
        if (coins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, coins = 50 writes 1 then 50, while null writes only 0, so the reader
            // takes no second int.
            parcel.writeInt(coins)
        }
        parcel.writeString(expire)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(type)
        if (barcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (barcode) 1 else 0)
        }
        parcel.writeString(value)
        parcel.writeString(referenceId)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedeemItem> {
        /**
         * Arguments are evaluated left to right, which matches the write order. The barcode read
         * tests the flag with != 0, mirroring the 0/1 flag written for it.
         */
        override fun createFromParcel(parcel: Parcel): RedeemItem = RedeemItem(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<RedeemItem?> = arrayOfNulls(size)
    }
}
