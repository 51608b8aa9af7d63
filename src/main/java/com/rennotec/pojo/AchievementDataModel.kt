/*
 * Carries achievement data (task and XP models, category and journey lists, several game strings
 * and a joinee count) and flattens it into an Android Parcel and back. writeToParcel emits fields
 * in declaration order, and the Parcel constructor consumes them in that same order, so the two
 * must change together. Nested models delegate to their own writeToParcel and creators. The
 * companion CREATOR is how AchievementModel rebuilds this object.
 */
package com.rennotec.pojo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class AchievementDataModel(
    var tasks: TasksModel? = null,
    var xp: XPModel? = null,
    var categories: ArrayList<CatItemModel>? = null,
    var journey: ArrayList<JourneyModel>? = null,
    var gameForScoreCard: String? = null,
    var gameForInvite: String? = null,
    var gameForVote: String? = null,
    var gameJoinee: Int? = null,
    var gameForRate: String? = null,
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TasksModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else XPModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<CatItemModel>(size).apply {
                // The element creator is obtained through kotlinx.parcelize, and each element is
                // read with it exactly size times, matching the count written before the items.
                repeat(size) { add(parcelableCreator<CatItemModel>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<JourneyModel>(size).apply {
                repeat(size) { add(JourneyModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null; the
        // same pattern repeats for each nullable field below.
        val tasks = tasks
        if (tasks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tasks.writeToParcel(dest, flags)
        }
        val xp = xp
        if (xp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            xp.writeToParcel(dest, flags)
        }
        val categories = categories
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes after the presence flag. For example, two categories write 1, then 2,
            // then both items, which the constructor reads back as flag, count, elements.
            dest.writeInt(categories.size)
            for (item in categories) {
                item.writeToParcel(dest, flags)
            }
        }
        val journey = journey
        if (journey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(journey.size)
            for (item in journey) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(gameForScoreCard)
        dest.writeString(gameForInvite)
        dest.writeString(gameForVote)
        val gameJoinee = gameJoinee
        if (gameJoinee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A null joinee writes only 0, while a joinee of 5 writes 1 then 5; the reader checks
            // the flag before reading the value.
            dest.writeInt(gameJoinee)
        }
        dest.writeString(gameForRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementDataModel> {
        override fun createFromParcel(parcel: Parcel): AchievementDataModel {
            return AchievementDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AchievementDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
