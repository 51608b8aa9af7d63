/*
 * Wraps an optional count and an optional list of PlayerQualifiedData and writes them to an
 * Android Parcel. Each value gets an int presence flag. The list is then written as its size
 * followed by each player's own parcel data. The private constructor reads back in exactly that
 * sequence.
 */
package com.rennotec.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QualifiedData(
        var count: Int? = null,
        var players: ArrayList<PlayerQualifiedData>? = null
) : Parcelable {

    /**
     * For example, a count of 3 with two players parcels as 1, 3, 1, 2, then two player records. A
     * null list leaves a single 0 after the count.
     */
    private constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        // The size read back sets both the list's initial capacity and how many player records are
        // consumed from the parcel.
        ArrayList<PlayerQualifiedData>(size).apply {
            repeat(size) { add(PlayerQualifiedData.createFromParcel(parcel)) }
        }
    }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        val players = this.players
        if (players == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(players.size)
        for (player in players) {
            player.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualifiedData> {
        override fun createFromParcel(parcel: Parcel): QualifiedData {
            return QualifiedData(parcel)
        }

        override fun newArray(size: Int): Array<QualifiedData?> {
            return arrayOfNulls(size)
        }
    }

}
