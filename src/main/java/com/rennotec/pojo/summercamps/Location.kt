/*
 * Holds a place read by Gson from the JSON keys country, code, longLat and city, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: country, code, longLat, city.
 */
package com.rennotec.pojo.summercamps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location(

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("longLat")
    val longLat: List<Double>? = null,

    @SerializedName("city")
    val city: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)

        parcel.writeString(code)

        // A null list writes only the flag 0 and reads back as null. An empty list writes 1 and
        // then size 0, and reads back as an empty list.
        if (longLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(longLat.size)
            for (element in longLat) {
                parcel.writeDouble(element)
            }
        }

        parcel.writeString(city)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(
                parcel.readString(),
                parcel.readString(),
                // presence flag, then size and the elements
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readDouble() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
