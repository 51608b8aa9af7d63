/*
 * Carries Gson-parsed paging figures and moves them across a Parcel. The path string goes first,
 * then each nullable Int as a presence flag (0 for null, 1 followed by the value), and the private
 * constructor reads in exactly that sequence.
 */
package com.rennotec.pojo.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Meta(
	@field:SerializedName("path")
	val path: String? = null,
	@field:SerializedName("per_page")
	val perPage: Int? = null,
	@field:SerializedName("total")
	val total: Int? = null,
	@field:SerializedName("last_page")
	val lastPage: Int? = null,
	@field:SerializedName("from")
	val from: Int? = null,
	@field:SerializedName("to")
	val to: Int? = null,
	@field:SerializedName("current_page")
	val currentPage: Int? = null
) : Parcelable {
	/**
	 * Each nullable Int takes one readInt for the flag and, only if the flag is nonzero, a second
	 * for the value; e.g. perPage=20 is read as 1 then 20, while a null perPage is read as just 0.
	 */
	private constructor(parcel: Parcel) : this(
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(path)
			// Parcel has no nullable Int, so the flag is what separates null from a real 0.
			if (perPage == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(perPage)
			}
			if (total == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(total)
			}
			if (lastPage == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(lastPage)
			}
			if (from == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(from)
			}
			if (to == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(to)
			}
			if (currentPage == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(currentPage)
			}
		}
	}

	/**
	 * No file descriptors are written, so the content mask is 0.
	 */
	override fun describeContents() = 0

	class Creator : Parcelable.Creator<Meta> {
		override fun createFromParcel(parcel: Parcel) = Meta(parcel)
		override fun newArray(size: Int) = arrayOfNulls<Meta?>(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Meta> = Creator()
	}

}
