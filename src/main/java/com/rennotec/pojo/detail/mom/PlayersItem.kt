/*
 * Holds one player's vote tally inside the players list of MomResponse, with the same two fields
 * as MomItem but as a separate type.
 */
package com.rennotec.pojo.detail.mom

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.PlayerId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayersItem(

    @field:SerializedName("votes")
    val votes: Int? = null,

    @field:SerializedName("playerId")
    val playerId: PlayerId? = null
) : Parcelable
