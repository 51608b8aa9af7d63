/*
 * Writes an achievement category entry into a Parcel and reads it back, including its progress
 * counters and an optional nested XPModel. The writer puts six strings first, then four flagged
 * integers (points, achieved, percent, target), then a flagged XPModel, then subCategory.
 * createFromParcel mirrors this order exactly. As a data class, it also derives equality and copy
 * from all twelve constructor properties.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class AchievementCatModel (

    var _id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var category: String? = null,
    var logo: String? = null,
    var type: String? = null,
    var points: Int? = null,
    var achieved: Int? = null,
    var percent: Int? = null,
    var target: Int? = null,
    var xp: XPModel? = null,
    var subCategory: String? = null,
): Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeString(logo)
        parcel.writeString(type)
        // Each nullable Int is copied to a local for smart casting, then written as a flag
        // followed by its value. For example, points 5 writes 1,5, while null writes just 0.
        val points = points
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        val achieved = achieved
        if (achieved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(achieved)
        }
        val percent = percent
        if (percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percent)
        }
        val target = target
        if (target == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(target)
        }
        // The nested XPModel writes its own fields inline right after the flag, so its reader must
        // consume exactly what it wrote.
        val xp = xp
        if (xp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            xp.writeToParcel(parcel, flags)
        }
        // Written last, so a reader reaches it only after the XP block has been fully consumed.
        parcel.writeString(subCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementCatModel> {
        /**
         * Kotlin evaluates the arguments left to right, so each flag is read before its value,
         * matching the order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AchievementCatModel {
            return AchievementCatModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) XPModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AchievementCatModel?> {
            return arrayOfNulls(size)
        }
    }
}
