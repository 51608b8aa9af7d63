/*
 * Carries a nullable list of coaches and a nullable count, filled by Gson from the JSON keys in
 * the annotations and passed between Android components as a Parcelable. Each nullable field goes
 * into the parcel as an int flag (0 for null, 1 for present) followed by its value, and
 * createFromParcel reads that same sequence back, so both methods must keep one field order.
 */
package com.rennotec.pojo.campcoaches

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoachesDto(

	@field:SerializedName("coaches")
	val coaches: List<CoachesItem>? = null,

	@field:SerializedName("count")
	val count: Int? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null list writes only the 0 flag, while an empty list writes 1 then size 0, so the two
		// stay distinct.
		if (coaches == null) {
			parcel.writeInt(0) // indicate null list
		} else {
			parcel.writeInt(1) // indicate non-null list
			parcel.writeInt(coaches.size)
			for (coach in coaches) {
				coach.writeToParcel(parcel, flags)
			}
		}

		if (count == null) {
			parcel.writeInt(0) // indicate null count
		} else {
			parcel.writeInt(1) // indicate non-null count
			parcel.writeInt(count)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CoachesDto> {
		override fun createFromParcel(parcel: Parcel): CoachesDto {

			var coaches: ArrayList<CoachesItem>? = null
			val coachesExists = parcel.readInt() != 0
			if (coachesExists) {
				val coachesSize = parcel.readInt()
				// For example, flag 1 and size 3 lead to three CoachesItem reads, and only after
				// them is the count flag read.
				coaches = ArrayList(coachesSize)
				for (i in 0 until coachesSize) {
					coaches.add(CoachesItem.createFromParcel(parcel))
				}
			}

			var count: Int? = null
			val countExists = parcel.readInt() != 0
			if (countExists) {
				count = parcel.readInt()
			}

			return CoachesDto(coaches, count)
		}

		override fun newArray(size: Int): Array<CoachesDto?> {
			return arrayOfNulls(size)
		}
	}

}
