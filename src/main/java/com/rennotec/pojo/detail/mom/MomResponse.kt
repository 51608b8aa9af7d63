/*
 * Gathers a man-of-the-match vote result: per-player votes, the total, an iVoted flag, the chosen
 * MomItem and a remaining-time string, all nullable and parcelable.
 */
package com.rennotec.pojo.detail.mom

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomResponse(

    @field:SerializedName("players")
    val players: List<PlayersItem>? = null,

    @field:SerializedName("totalVotes")
    val totalVotes: Int? = null,

    @field:SerializedName("iVoted")
    val iVoted: Boolean? = null,

    @field:SerializedName("manOfTheMatch")
    val manOfTheMatch: MomItem? = null,

    @field:SerializedName("timeLeft")
    val timeLeft: String? = null
) : Parcelable
