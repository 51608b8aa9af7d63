/*
 * Holds a reward entry that Gson fills from JSON keys and that passes between Android components
 * as a Parcelable, with nested TypesItem and VariantsItem lists. writeToParcel writes fields in
 * declaration order, and CREATOR.createFromParcel must read back the same sequence, since a Parcel
 * carries no field names and one mismatched read shifts every later one.
 */
package com.rennotec.pojo.rewards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataItem(

	@field:SerializedName("begin_price")
	val beginPrice: String? = null,

	@field:SerializedName("types")
	val types: List<TypesItem>? = null,

	@field:SerializedName("display")
	val display: Boolean? = null,

	@field:SerializedName("photo")
	val photo: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: Long? = null,

	@field:SerializedName("variants")
	val variants: List<VariantsItem>? = null,

	@field:SerializedName("title")
	val title: String? = null
) : Parcelable {

	// Each nullable value is preceded by a 0/1 presence marker
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(beginPrice)
		if (types == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The size follows the marker, so an empty list reads back as empty rather than null.
			parcel.writeInt(types.size)
			for (item in types) {
				item.writeToParcel(parcel, flags)
			}
		}
		if (display == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean goes out as a second int, 1 for true and 0 for false.
			parcel.writeInt(if (display) 1 else 0)
		}
		parcel.writeString(photo)
		parcel.writeString(description)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(id)
		}
		if (variants == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(variants.size)
			for (item in variants) {
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DataItem> {
		override fun createFromParcel(parcel: Parcel): DataItem {
			val beginPrice = parcel.readString()
			var types: ArrayList<TypesItem>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				// Reads as many element records as the size says; for example, size 3 consumes
				// three TypesItem records in order.
				types = ArrayList(size)
				for (index in 0 until size) {
					types.add(TypesItem.CREATOR.createFromParcel(parcel))
				}
			}
			// Marker 0 gives null; otherwise the next int is the value, so 1 then 0 gives false.
			val display = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val photo = parcel.readString()
			val description = parcel.readString()
			val id = if (parcel.readInt() == 0) null else parcel.readLong()
			var variants: ArrayList<VariantsItem>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				variants = ArrayList(size)
				for (index in 0 until size) {
					variants.add(VariantsItem.CREATOR.createFromParcel(parcel))
				}
			}
			val title = parcel.readString()
			// The arguments follow the constructor's declaration order.
			return DataItem(beginPrice, types, display, photo, description, id, variants, title)
		}

		override fun newArray(size: Int): Array<DataItem?> {
			return arrayOfNulls(size)
		}
	}
}
