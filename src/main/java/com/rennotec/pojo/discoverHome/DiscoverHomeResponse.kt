/*
 * Models one discover-home payload as a Gson-mapped data class whose properties are all nullable
 * and default to null. Gson fills each property from the JSON key in its SerializedName
 * annotation, so Kotlin names can differ from wire keys. One shape carries list sections such as
 * games, players and battles alongside single fields such as type, title and url, plus account
 * values like coins and the dot flags, so readers must null-check every field they use.
 */
package com.rennotec.pojo.discoverHome

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.Feed
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.homeClubs.ChallengeListItem
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.pojo.request.AppDefaultData

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON stay null. The hyphenated keys map onto underscore names. Only videos,
 * successStory, totw and totm are var, so callers can replace them after parsing.
 */
data class DiscoverHomeResponse(
    @SerializedName("games")
    val games: List<SearchItem>? = null,
    @SerializedName("players")
    val players: List<SearchItem>? = null,
    @SerializedName("videos")
    var videos: ArrayList<Feed>? = null,
    @SerializedName("successStory")
    var successStory: ArrayList<Feed>? = null,
    @SerializedName("totw")
    var totw: Feed? = null,
    @SerializedName("totm")
    var totm: Feed? = null,
    @SerializedName("tryouts")
    val tryouts: List<SearchItem>? = null,
    @SerializedName("challenges")
    val challenges: List<ChallengeListItem>? = null,
    @SerializedName("challengesV2")
    val challengesV2: List<ChallengeListItem>? = null,

    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("defaultData")
    val defaultData: AppDefaultData? = null,
    @SerializedName("battles")
    val battles: List<Feed>? = null,
    @SerializedName("left")
    val left: EyesOnYouDto? = null,
    @SerializedName("right-top")
    val right_top: EyesOnYouDto? = null,
    @SerializedName("right-bottom")
    val right_bottom: EyesOnYouDto? = null,
    @SerializedName("ad")
    val ad: List<DiscoverAdvertisementData>? = null,
    @SerializedName("voting")
    val voting: Voting? = null,
    @SerializedName("challenge")
    val challenge: Challenge? = null,
    @SerializedName("gRush")
    val gRush: GRush? = null,
    @SerializedName("gplus")
    val gplus: Boolean? = null,
    @SerializedName("coins")
    val coins: Int? = null,
    @SerializedName("fullName")
    val fullName: String? = null,

    @SerializedName("notificationDot")
    val notificationDot: Boolean? = null,
    @SerializedName("chatDot")
    val chatDot: Boolean? = null
)
