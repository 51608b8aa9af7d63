/*
 * Holds thumbnail and original picture URLs from the Gson keys of the same names, and writes them
 * to a Parcel as two strings.
 */
package com.rennotec.pojo.detail.reviews

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfilePicURL(

	@field:SerializedName("thumbnail")
	val thumbnail: String? = null,

	@field:SerializedName("original")
	val original: String? = null
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(thumbnail)
		dest.writeString(original)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProfilePicURL> {
		override fun createFromParcel(parcel: Parcel): ProfilePicURL {
			// The arguments follow the write order, so thumbnail is read first and original
			// second.
			return ProfilePicURL(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<ProfilePicURL?> {
			return arrayOfNulls(size)
		}
	}
}
