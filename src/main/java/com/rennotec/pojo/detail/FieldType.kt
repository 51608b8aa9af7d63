/*
 * Holds a field type with an Arabic label, an English label and an id, which Gson reads from JSON
 * and Android passes between components as a Parcelable. Its three strings are written and read
 * back in one fixed order.
 */
package com.rennotec.pojo.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FieldType(
    @SerializedName("ar")
    val ar: String,
    @SerializedName("en")
    val en: String,
    @SerializedName("_id")
    val id: String
):Parcelable{
    /**
     * Reads ar, en and id in the order they were written; any null slot throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldType> {
        override fun createFromParcel(parcel: Parcel): FieldType {
            return FieldType(parcel)
        }

        override fun newArray(size: Int): Array<FieldType?> {
            return arrayOfNulls(size)
        }
    }
}
