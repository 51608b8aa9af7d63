/*
 * Holds one section of a discover payload as parsed by Gson, with one nullable field per JSON key,
 * so a single class can carry whichever kind of content a section has.
 */
package com.rennotec.pojo.discovernew

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.pojo.DiscoverGamesData
import com.rennotec.pojo.DiscoverShieldData
import com.rennotec.pojo.Feed
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and keys absent
 * from the JSON stay null. Gson matches the SerializedName values, not the property names, as with
 * tryouts, players and clubs. The ArrayList fields are var and can be reassigned after parsing.
 */
data class SectionsItem(

	@SerializedName("games") val games: List<DiscoverGamesData>? = null,
	@SerializedName("tryouts") val tryoutData: List<DiscoverGamesData>? = null,
	@SerializedName("type") val type: String? = null,
	@SerializedName("aspectRatio") val aspectRatio: Float? = null,
	@SerializedName("image") val image: String? = null,
	@SerializedName("urls") val urls: List<String>? = null,
	@SerializedName("challenge") val challenge: DiscoverChallengeData? = null,
	@SerializedName("challenges") val challenges: List<DiscoverChallengeData>? = null,
	@SerializedName("active") val active: List<DiscoverChallengeData>? = null,
	@SerializedName("ads") val ads: List<DiscoverAdvertisementData>? = null,

	@SerializedName("topPlayers") var topPlayers: ArrayList<DiscoverShieldData>? = null,
	@SerializedName("players") var playerNearMe:  ArrayList<DiscoverShieldData>? = null,
	@SerializedName("clubs") var clubData: ArrayList<DiscoverShieldData>? = null,
	@SerializedName("successStory") var successStory :ArrayList<Feed>? = null,
	@SerializedName("featuredSkill") var featuredSkill :ArrayList<Feed>? = null,
	@SerializedName("featuredGoal") var featuredGoal :ArrayList<Feed>? = null,
	@SerializedName("data") var data : Feed?=null

)
