/*
 * Flattens an achievement record into a Parcel and rebuilds it, with an AchIdModel nested inline
 * in the same stream. Writer and reader must handle values in the same order: _id, a flag with the
 * nested model, createdOn, then a flag with points.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

class AchNewModel(
    var _id: String? = null,
    var achievementId: AchIdModel? = null,
    var createdOn: String? = null,
    var points: Int? = null
) :  Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        // Copied to a local so the smart cast to non-null holds for a mutable property.
        val achievementId = achievementId
        if (achievementId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            achievementId.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdOn)
        val points = points
        if (points == null) {
            parcel.writeInt(0)
            // Early return ends the write, so a null points leaves only the zero flag after
            // createdOn.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchNewModel> {
        override fun createFromParcel(parcel: Parcel): AchNewModel {
            // Each flag is read before its value. For example, the trailing ints 1,42 give points
            // 42, while a lone 0 gives null.
            return AchNewModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else AchIdModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<AchNewModel?> {
            return arrayOfNulls(size)
        }
    }
}
