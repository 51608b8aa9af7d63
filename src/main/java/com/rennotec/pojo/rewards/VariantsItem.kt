package com.rennotec.pojo.rewards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One card value offered by a store (e.g. a 50 SAR gift card): its label, price with VAT in the
 * country's currency, the country and the stock left. coinsValue is the price in coins; the
 * store screen fills it in from the country's coin rate.
 */
data class VariantsItem(

	@field:SerializedName("id")
	val id: Long? = null,

	@field:SerializedName("value")
	val value: String? = null,

	@field:SerializedName("price_with_vat")
	val priceWithVat: Double? = null,

	@field:SerializedName("country")
	val country: Country? = null,

	@field:SerializedName("stock")
	val stock: Stock? = null,

	@field:SerializedName("coinsValue")
	var coinsValue: Double? = null
) : Parcelable {

	/**
	 * Nullable numbers get a 0/1 presence flag before their value; the nested objects are written
	 * the same way, followed by their own fields. createFromParcel reads in this order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(id)
		}
		parcel.writeString(value)
		if (priceWithVat == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(priceWithVat)
		}
		if (country == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			country.writeToParcel(parcel, flags)
		}
		if (stock == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			stock.writeToParcel(parcel, flags)
		}
		val coins = coinsValue
		if (coins == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(coins)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<VariantsItem> {
		override fun createFromParcel(parcel: Parcel): VariantsItem {
			return VariantsItem(
				if (parcel.readInt() == 0) null else parcel.readLong(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Stock.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readDouble()
			)
		}

		override fun newArray(size: Int): Array<VariantsItem?> {
			return arrayOfNulls(size)
		}
	}
}
