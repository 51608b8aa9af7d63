/*
 * Holds an order's fields, mapped by Gson from snake_case JSON keys, and lets it travel between
 * Android components as a Parcelable. writeToParcel writes the fields in constructor order and
 * CREATOR.createFromParcel reads them back in that exact order, so the two must always change
 * together. Strings go in directly because Parcel strings can be null. The nullable Int fields and
 * the list are each preceded by a 0/1 presence marker.
 */
package com.rennotec.pojo.createorder

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Gson or a caller can omit any key. Money and rate values
 * stay as strings.
 */
data class Order(

	@field:SerializedName("total_discount")
	val totalDiscount: String? = null,

	@field:SerializedName("egift_line_items")
	val egiftLineItems: List<EgiftLineItemsItem>? = null,

	@field:SerializedName("reference_id")
	val referenceId: String? = null,

	@field:SerializedName("receiver_email")
	val receiverEmail: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("tax_rate")
	val taxRate: String? = null,

	@field:SerializedName("order_name")
	val orderName: String? = null,

	@field:SerializedName("shipping")
	val shipping: String? = null,

	@field:SerializedName("total_paid")
	val totalPaid: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("order_type")
	val orderType: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("receiver")
	val receiver: String? = null,

	@field:SerializedName("total_price")
	val totalPrice: String? = null,

	@field:SerializedName("tax")
	val tax: String? = null,

	@field:SerializedName("occasion_id")
	val occasionId: Int? = null,

	@field:SerializedName("order_date")
	val orderDate: String? = null,

	@field:SerializedName("sender")
	val sender: String? = null,

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("subtotal")
	val subtotal: String? = null,

	@field:SerializedName("country_id")
	val countryId: Int? = null
):Parcelable{
	// Returning 0 says the parcel holds no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(totalDiscount)
			// A null list writes only 0, while an empty list writes 1 then 0, so null and empty
			// survive the round trip as different values.
			if (egiftLineItems == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(egiftLineItems.size)
				// Items are written inline with no class name, so the reader must already know
				// their type.
				egiftLineItems.forEach { it.writeToParcel(dest, flags) }
			}
			writeString(referenceId)
			writeString(receiverEmail)
			writeString(createdAt)
			writeString(type)
			writeString(taxRate)
			writeString(orderName)
			writeString(shipping)
			writeString(totalPaid)
			writeString(id)
			writeString(orderType)
			writeString(address)
			writeString(receiver)
			writeString(totalPrice)
			writeString(tax)
			// Example: occasionId 5 writes 1 then 5, while null writes a single 0. The same scheme
			// is used for countryId below.
			if (occasionId == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(occasionId)
			}
			writeString(orderDate)
			writeString(sender)
			writeString(userId)
			writeString(subtotal)
			if (countryId == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(countryId)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<Order> {
		override fun createFromParcel(parcel: Parcel): Order {
			// Arguments are positional and consume the parcel in sequence, so any added, removed
			// or reordered field here must match writeToParcel. Otherwise later fields read
			// shifted data.
			return Order(
				parcel.readString(),
				if(parcel.readInt() == 0)null else ArrayList<EgiftLineItemsItem>().apply {
					(0 until parcel.readInt()).forEach { _ ->
						add(parcelableCreator<EgiftLineItemsItem>().createFromParcel(parcel))
					}
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0)null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0)null else parcel.readInt(),
			)
		}

		/**
		 * Returns an array of nulls that the Parcel framework fills in.
		 */
		override fun newArray(size: Int): Array<Order?> {
			return arrayOfNulls(size)
		}
	}
}
