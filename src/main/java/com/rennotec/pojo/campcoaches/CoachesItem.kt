/*
 * Holds one coach's six optional text fields, read from JSON by Gson and written to a parcel as
 * six strings in declaration order.
 */
package com.rennotec.pojo.campcoaches

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoachesItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("about")
	val about: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("designation")
	val designation: String? = null,

	@field:SerializedName("experience")
	val experience: String? = null

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// createFromParcel reads these strings by position, so reordering either side shifts
		// values into the wrong fields. writeString records nulls itself, so no presence flags are
		// needed.
		parcel.writeString(image)
		parcel.writeString(name)
		parcel.writeString(about)
		parcel.writeString(id)
		parcel.writeString(designation)
		parcel.writeString(experience)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CoachesItem> {
		override fun createFromParcel(parcel: Parcel): CoachesItem {
			// Arguments are evaluated left to right, matching image, name, about, id, designation
			// and experience in turn.
			return CoachesItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<CoachesItem?> {
			return arrayOfNulls(size)
		}
	}

}
