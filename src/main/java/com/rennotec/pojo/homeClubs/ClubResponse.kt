/*
 * Holds one parsed JSON response in which each section is optional: several challenge lists,
 * winners, clubs, camps, try-outs, an ad and a count. Callers read whichever sections a given
 * request fills and must expect the others to be absent.
 */
package com.rennotec.pojo.homeClubs

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.clubDetail.PastItem
import com.rennotec.pojo.playsection.SearchItem

/**
 * upcomingCamps, read from the key camps, has no default, so Kotlin emits no no-argument
 * constructor. Gson then builds instances without running this constructor, and keys missing from
 * the JSON keep JVM defaults: null for the lists, including upcomingCamps despite its non-null
 * type, and 0 for count.
 */
class ClubResponse(

	@field:SerializedName("challenges")
	val challenges: List<ChallengeListItem>? = null,

	@field:SerializedName("challengesV2")
	val challengesV2: List<ChallengeListItem>? = null,

	@field:SerializedName("list")
	val list: List<ChallengeListItem>? = null,

	@field:SerializedName("winners")
	val winners: List<WinnerDtoItem>? = null,

	@field:SerializedName("upcoming")
	val upcoming: List<ChallengeListItem>? = null,

	@field:SerializedName("camps")
	val upcomingCamps: List<PastItem>,

	@field:SerializedName("past")
	val past: List<ChallengeListItem>? = null,

	@field:SerializedName("clubs")
	val clubs: List<ClubsItem>? = null,

	@field:SerializedName("ad")
	val ad: DiscoverAdvertisementData? = null,

	@field:SerializedName("tryOuts")
	val tryOuts: List<SearchItem>? = null,

	@field:SerializedName("count")
	val count: Int = 0


)
