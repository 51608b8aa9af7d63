/*
 * Pairs a player with a vote count, parsed by Gson and passed between Android components through a
 * Parcelize-generated Parcelable.
 */
package com.rennotec.pojo.detail.mom

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.PlayerId
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomItem(

	@field:SerializedName("playerId")
	val playerId: PlayerId? = null,

	@field:SerializedName("votes")
	val votes: Int? = null
) : Parcelable
