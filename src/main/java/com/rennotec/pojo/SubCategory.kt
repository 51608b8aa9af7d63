/*
 * Parcelable pairing a title with a nullable AchievementCatModel list, where writeToParcel and
 * createFromParcel must agree on the order title, presence flag, then size and items.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class SubCategory(
        var title: String? = null,
        var achievements: ArrayList<AchievementCatModel>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubCategory> {
        override fun createFromParcel(parcel: Parcel): SubCategory {
            return SubCategory(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<AchievementCatModel>().apply {
                        // After a 1 flag, the size comes next, then that many items, so
                        // 1,2,itemA,itemB rebuilds a two-element list.
                        repeat(parcel.readInt()) {
                            add(AchievementCatModel.createFromParcel(parcel))
                        }
                    },
            )
        }

        override fun newArray(size: Int): Array<SubCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Null and empty lists stay distinct: null writes only 0, while empty writes 1 then size
        // 0.
        if (achievements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(achievements!!.size)
            achievements!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
