/*
 * Wraps a coaches payload with a message and a status code as parsed by Gson, and makes the whole
 * tree parcelable. data nests CoachesDto's own parcel form behind a presence flag, message goes as
 * a plain string, and statusCode goes as a flag plus an int. createFromParcel reads these in the
 * same order.
 */
package com.rennotec.pojo.campcoaches

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoachesResponse(

	@field:SerializedName("data")
	val data: CoachesDto? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("statusCode")
	val statusCode: Int? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (data == null) {
			parcel.writeInt(0) // indicate null data
		} else {
			parcel.writeInt(1) // indicate non-null data
			// CoachesDto writes its own inner flags, so this method only adds the outer flag for
			// the data object.
			data.writeToParcel(parcel, flags)
		}
		parcel.writeString(message)

		if (statusCode == null) {
			parcel.writeInt(0) // indicate null statusCode
		} else {
			parcel.writeInt(1) // indicate non-null statusCode
			parcel.writeInt(statusCode)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CoachesResponse> {
		override fun createFromParcel(parcel: Parcel): CoachesResponse {
			var data: CoachesDto? = null
			val dataExists = parcel.readInt() != 0
			if (dataExists) {
				data = CoachesDto.createFromParcel(parcel)
			}
			val message = parcel.readString()

			var statusCode: Int? = null
			val statusCodeExists = parcel.readInt() != 0
			if (statusCodeExists) {
				// The flag, not the value, marks null, so a statusCode of 0 comes back as 0 rather
				// than null.
				statusCode = parcel.readInt()
			}

			return CoachesResponse(data, message, statusCode)
		}

		override fun newArray(size: Int): Array<CoachesResponse?> {
			return arrayOfNulls(size)
		}
	}
}
