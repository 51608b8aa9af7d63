/*
 * Describes one review, with its rater, id, stars and text, as mapped by Gson. It flattens the
 * review into a Parcel, and OrganizerReviewResponse nests it inside its list.
 */
package com.rennotec.pojo.detail.reviews

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.PlayerId

data class ReviewsItem(

	@field:SerializedName("ratedBy")
	val ratedBy: PlayerId? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("stars")
	val stars: String? = null,

	@field:SerializedName("review")
	val review: String? = null
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		val ratedBy = this.ratedBy
		// Presence marker before the nested parcelable
		if (ratedBy == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// PlayerId writes its own fields inline, so they sit between the marker and the id
			// string.
			ratedBy.writeToParcel(dest, flags)
		}
		dest.writeString(id)
		dest.writeString(stars)
		dest.writeString(review)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ReviewsItem> {
		override fun createFromParcel(parcel: Parcel): ReviewsItem {
			// Kotlin evaluates the arguments left to right, so the marker and PlayerId are read
			// before the three strings, which matches the write order.
			return ReviewsItem(
				if (parcel.readInt() == 0) null else PlayerId.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<ReviewsItem?> {
			return arrayOfNulls(size)
		}
	}
}
