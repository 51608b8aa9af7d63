/*
 * Holds one rewards store item with fields mapped from JSON by the Gson names, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * putting a 0/1 presence flag before each nullable non-string value and a size before each list.
 * CREATOR.createFromParcel reads them back in exactly that order, so both sides must change
 * together. Nested list entries are written and read by TypesItem and VariantsItem themselves.
 */
package com.rennotec.pojo.rewards.storeDetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.rewards.TypesItem
import com.rennotec.pojo.rewards.VariantsItem

data class RewardsStoreResponse(


    @SerializedName("begin_price") val beginPrice: String? = null,

    @SerializedName("types") val types: List<TypesItem>? = null,

    @SerializedName("display") val display: Boolean? = null,

    @SerializedName("photo") val photo: String? = null,

    @SerializedName("description") val description: String? = null,

    @SerializedName("id") val id: Long? = null,

    @SerializedName("variants") val variants: List<VariantsItem>? = null,

    @SerializedName("title") val title: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(beginPrice)
        // A null list writes only the flag 0; otherwise it writes 1, then the count, then each
        // item, so two types give 1, 2, item, item.
        if (types == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(types.size)
            types.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (display == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean goes in as an int after its flag, so false becomes 1 then 0 and null
            // becomes just 0.
            dest.writeInt(if (display) 1 else 0)
        }
        dest.writeString(photo)
        dest.writeString(description)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        if (variants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(variants.size)
            variants.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsStoreResponse> {
        override fun createFromParcel(parcel: Parcel): RewardsStoreResponse {
            return RewardsStoreResponse(
                parcel.readString(),
                let {
                    // Each read must match the write sequence exactly, or every later field is
                    // read from the wrong bytes.
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count is read only after a nonzero flag, mirroring writeToParcel,
                        // and sizes the list before the items are read.
                        val size = parcel.readInt()
                        val list = ArrayList<TypesItem>(size)
                        repeat(size) {
                            list.add(TypesItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                },

                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readLong(),

                let {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<VariantsItem>(size)
                        repeat(size) {
                            list.add(VariantsItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                },
                parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested length, as Parcelable.Creator requires for
         * array unparceling.
         */
        override fun newArray(size: Int): Array<RewardsStoreResponse?> {
            return arrayOfNulls(size)
        }
    }
}
