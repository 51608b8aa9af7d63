/*
 * Carries an id and two code strings through an Android Parcel. They are written as three strings
 * in a fixed order, and the parcel constructor reads them back in that same order.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PostionItem(var _id: String? = null,
                       var codeEn: String? = null,
                       var codeAr: String? = null
):Parcelable{
    /**
     * A null string written to the parcel comes back as null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(codeEn)
        parcel.writeString(codeAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostionItem> {
        override fun createFromParcel(parcel: Parcel): PostionItem {
            return PostionItem(parcel)
        }

        override fun newArray(size: Int): Array<PostionItem?> {
            return arrayOfNulls(size)
        }
    }
}
