/*
 * Parcelable week entry holding a week, its name and its category items, written by hand in a
 * fixed order that CREATOR mirrors. The categories list is written as a presence flag, then a
 * count, then each item inline.
 */
package com.rennotec.pojo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ChallengeWinningWeekData(var week: String? = null,
                                    var weekName: String? = null,
                                    var categories: ArrayList<CategoriesItem>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(week)
        parcel.writeString(weekName)
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader uses this count to know how many items to parse. An empty list writes
            // flag 1 and count 0, so it comes back empty rather than null.
            parcel.writeInt(categories!!.size)
            categories!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeWinningWeekData> {
        override fun createFromParcel(parcel: Parcel): ChallengeWinningWeekData {
            val week = parcel.readString()
            val weekName = parcel.readString()
            var categories: ArrayList<CategoriesItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                categories = ArrayList(size)
                for (i in 0 until size) {
                    // Each item is rebuilt through CategoriesItem's creator obtained by
                    // parcelableCreator, matching the inline writeToParcel calls above.
                    categories.add(parcelableCreator<CategoriesItem>().createFromParcel(parcel))
                }
            }
            return ChallengeWinningWeekData(week, weekName, categories)
        }

        override fun newArray(size: Int): Array<ChallengeWinningWeekData?> {
            return arrayOfNulls(size)
        }
    }
}
