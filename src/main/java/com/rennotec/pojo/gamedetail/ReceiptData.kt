/*
 * Carries a receipt's fields and turns them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel stores no
 * field names. Adding or moving a field means changing both methods. The nullable discount is
 * written as an int flag. The double follows only when that flag is 1.
 */
package com.rennotec.pojo.gamedetail

import android.os.Parcel
import android.os.Parcelable

data class ReceiptData constructor(
    var title: String? = null,
    var date: String? = null,
    var time: String? = null,
    var paymentId: String? = null,
    var receiptUrl: String? = null,
    var discountedAmount: String? = null,
    var organiserName: String? = null,
    var price: Double = 0.0,
    var discount: Double? = null,
    var onlineFee: Double = 0.0,
    var onlineFeePercent: String? = null,
    var vat: Double = 0.0,
    var duration: String? = null,
    var isTryout: Boolean = false,
    var isCamp: Boolean = false,
    var _id: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(paymentId)
        parcel.writeString(receiptUrl)
        parcel.writeString(discountedAmount)
        parcel.writeString(organiserName)
        parcel.writeDouble(price)
        // A Parcel double cannot be null, so a 0/1 marker comes first. For example, discount = 2.5
        // writes 1 and then 2.5, while null writes only 0.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount!!)
        }
        parcel.writeDouble(onlineFee)
        parcel.writeString(onlineFeePercent)
        parcel.writeDouble(vat)
        parcel.writeString(duration)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isTryout) 1 else 0)
        parcel.writeInt(if (isCamp) 1 else 0)
        parcel.writeString(_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptData> {
        override fun createFromParcel(parcel: Parcel): ReceiptData {
            return ReceiptData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) {
                    // Flag 0 means no double follows, so nothing more is read for discount.
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReceiptData?> {
            return arrayOfNulls(size)
        }
    }
}
