/*
 * Carries a review average and an optional list of ReviewsItem, mapped by Gson from the "average"
 * and "reviews" keys, through Android Parcels. The writer and CREATOR must stay in step: first the
 * average string, then a 0/1 list marker, then the count and each item.
 */
package com.rennotec.pojo.detail.reviews

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrganizerReviewResponse(

	@field:SerializedName("average")
	val average: String? = null,

	@field:SerializedName("reviews")
	val reviews: List<ReviewsItem>? = null
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(average)
		val reviews = this.reviews
		// Presence marker, then size and items
		if (reviews == null) {
			dest.writeInt(0)
			// A null list ends the record after the 0 marker, and no count is written.
			return
		}
		dest.writeInt(1)
		dest.writeInt(reviews.size)
		for (item in reviews) {
			item.writeToParcel(dest, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrganizerReviewResponse> {
		override fun createFromParcel(parcel: Parcel): OrganizerReviewResponse {
			val average = parcel.readString()
			val reviews: ArrayList<ReviewsItem>?
			if (parcel.readInt() == 0) {
				reviews = null
			} else {
				val size = parcel.readInt()
				reviews = ArrayList(size)
				var i = 0
				// Reads exactly the written count, so an empty list comes back empty rather than
				// null.
				while (i != size) {
					reviews.add(ReviewsItem.CREATOR.createFromParcel(parcel))
					i++
				}
			}
			return OrganizerReviewResponse(average, reviews)
		}

		override fun newArray(size: Int): Array<OrganizerReviewResponse?> {
			return arrayOfNulls(size)
		}
	}
}
