/*
 * Holds a currency record, with Arabic and English names and an id, that Gson builds from JSON and
 * that travels between Android components as a Parcelable. It writes and reads five strings in one
 * fixed order through writeToParcel and the Parcel constructor.
 */
package com.rennotec.pojo.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrencyId(
    @SerializedName("nameAr")
    val nameAr: String? = null,
    @SerializedName("fullNameAr")
    val fullNameAr: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("nameEn")
    val nameEn: String,
    @SerializedName("fieldsize")
    val fieldsize: String? = null
):Parcelable{
    /**
     * Reads the strings in the order writeToParcel wrote them. nameAr and fieldsize may come back
     * null, while the other three use !! and throw if their slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameAr)
        parcel.writeString(fullNameAr)
        parcel.writeString(id)
        parcel.writeString(nameEn)
        parcel.writeString(fieldsize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyId> {
        override fun createFromParcel(parcel: Parcel): CurrencyId {
            return CurrencyId(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyId?> {
            return arrayOfNulls(size)
        }
    }
}
