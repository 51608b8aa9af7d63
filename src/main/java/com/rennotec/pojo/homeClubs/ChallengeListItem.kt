/*
 * Describes one challenge as Gson reads it from JSON, with each property bound to its JSON key by
 * SerializedName. ClubResponse reuses this single shape for its challenges, challengesV2, list,
 * upcoming and past lists, so one class must cover every kind of challenge entry.
 */
package com.rennotec.pojo.homeClubs

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.PlayerId
import java.util.ArrayList

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use. Keys missing from the JSON leave their properties null, and timer and totalFriends stay
 * strings rather than numbers.
 */
class ChallengeListItem(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("videos")
	val videos: String? = null,

	@field:SerializedName("subChallenges")
	val subChallenges: String? = null,

	@field:SerializedName("screen")
	val screen: String? = null,

	@field:SerializedName("premium")
	val premium: Boolean? = null,

	@field:SerializedName("timer")
	val timer: String? = null,

	@field:SerializedName("totalFriends")
	val totalFriends: String? = null,

	@field:SerializedName("friends")
	val friends: ArrayList<PlayerId>? = null,

	@field:SerializedName("winner")
	val winner: PlayerId? = null,

	@field:SerializedName("winners")
	val winners: List<PlayerId>? = null,

	@field:SerializedName("_id")
	val id: String? = null
)
