/*
 * Parcelable model of a challenge winnings reply, written field by field and rebuilt by CREATOR in
 * exactly the same order. The nullable Int and list fields are each preceded by a 0/1 presence
 * flag. Each week entry is written inline by its own writeToParcel, so ChallengeWinningWeekData's
 * format must stay in step with the read loop here.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable

data class ChallengeWinningModel(
    var statusCode: Int? = null,
    var message: String? = null,
    var type: String? = null,
    var data: ArrayList<ChallengeWinningWeekData>? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (statusCode == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(statusCode!!)
    }
    parcel.writeString(message)
    parcel.writeString(type)
    if (data == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(data!!.size)
      data!!.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ChallengeWinningModel> {
    override fun createFromParcel(parcel: Parcel): ChallengeWinningModel {
      // Reads the presence flag first, and only when it is nonzero reads the next Int as the
      // value.
      val statusCode = if (parcel.readInt() == 0) null else parcel.readInt()
      val message = parcel.readString()
      val type = parcel.readString()
      var data: ArrayList<ChallengeWinningWeekData>? = null
      if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        data = ArrayList(size)
        for (i in 0 until size) {
          data.add(ChallengeWinningWeekData.CREATOR.createFromParcel(parcel))
        }
      }
      return ChallengeWinningModel(statusCode, message, type, data)
    }

    override fun newArray(size: Int): Array<ChallengeWinningModel?> {
      return arrayOfNulls(size)
    }
  }
}
