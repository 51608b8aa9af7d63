/*
 * Holds one search result as a flat record that Gson can fill from JSON, where each
 * @SerializedName key maps onto a Kotlin property. The fields cover person data such as userName,
 * dob and avgRating, game data such as teamA, teamB, scores and playersNeeded, and venue data such
 * as address, price and groundType. Any one response may set only some of these fields, and the
 * rest keep their defaults. No method is called on the record beyond what Kotlin generates for a
 * data class.
 */
package com.rennotec.pojo.playsection

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.Datum
import com.rennotec.pojo.Groundtype
import com.rennotec.pojo.detail.CoverPic
import com.rennotec.pojo.detail.CurrencyId
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.pojo.detail.Position
import com.rennotec.pojo.detail.ProfilePicURL
import com.rennotec.pojo.detail.Settings
import com.rennotec.pojo.detail.TeamStatusInvited

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor. A
 * JSON key that is absent therefore leaves its property null, except status, which falls back to
 * an empty string. The JSON keys "_id" and "package" are read into id and packageName. Being a
 * data class, equals, hashCode and copy cover every constructor property. Changing a var property
 * such as status or teamAScore after the object is put into a hash-based collection changes its
 * hash code.
 */
data class SearchItem(
    @SerializedName("attitude") var attitude: String?=null,
    @SerializedName("cityName") var cityName: String?=null,
    @SerializedName("grintafyPlus") var grintafyPlus: Boolean?=null,
    @SerializedName("isFollowing") var isFollowing: Boolean?=null,
    @SerializedName("city") var city: Datum?=null,
    @SerializedName("shield") var shield: Int?=null,
    @SerializedName("manOfTheMatch") var manOfTheMatch: Int?=null,
    @SerializedName("totm") var totm: Int?=null,
    @SerializedName("gamePlayed") var gamePlayed: Int?=null,
    @SerializedName("settings") val settings: Settings?=null,
    @SerializedName("ratedBy") val ratedBy: Int?=null,
    @SerializedName("minAge") val minAge: Int?=null,
    @SerializedName("maxAge") val maxAge: Int?=null,
    @SerializedName("dob") var dob: String?=null,
    @SerializedName("package") var packageName: String?=null,
    @SerializedName("profilePicURL") var profilePicURL: ProfilePicURL?=null,
    @SerializedName("isDeleted") var isDeleted: Boolean?=null,
    @SerializedName("gender") var gender: String?=null,
    @SerializedName("_id") var id: String?=null,
    @SerializedName("clubAccount") var clubAccount: Boolean?=null,
    @SerializedName("votes") var votes: Int?=null,
    @SerializedName("position") var position: Position?=null,
    @SerializedName("userName") var userName: String?=null,
    @SerializedName("avgRating") var avgRating: Float?=null,
    @SerializedName("fullName") var fullName: String?=null,
    @SerializedName("frame") var frame: String?=null,
    @SerializedName("status") var status: String="",
    @SerializedName("coverPic") val coverPic: CoverPic?=null,
    @SerializedName("title") val title: String?=null,
    @SerializedName("countryCode") val countryCode: String?=null,
    @SerializedName("playersNeeded") val playersNeeded: Int?=null,
    @SerializedName("dateWithTime") val dateWithTime: String?=null,
    @SerializedName("expiryTime") val expiryTime: String?=null,
    @SerializedName("currencyId") val currencyId: CurrencyId?=null,
    @SerializedName("paymentType") val paymentType: String?=null,
    @SerializedName("isCreator") val isCreator: Boolean?=null,
    @SerializedName("teamA") val teamA: List<TeamStatusInvited>?=null,
    @SerializedName("teamB") val teamB: List<TeamStatusInvited>?=null,
    @SerializedName("extraFriends") val extraFriends: Int?=null,
    @SerializedName("premium") val premium: Boolean?=null,
    @SerializedName("elite") val elite: Boolean?=null,
    @SerializedName("captainVsCaptain") val captainVsCaptain: Boolean?=null,
    @SerializedName("teamAScore") var teamAScore: Int?=null,
    @SerializedName("teamBScore") var teamBScore: Int?=null,
    @SerializedName("captainSet") var captainSet: Boolean?=null,
    @SerializedName("duration") val duration: String?=null,
    @SerializedName("gameType") val gameType: String?=null,
    @SerializedName("distance") val distance: Float?=null,
    @SerializedName("joinedCount") val joinedCount: Int?=null,
    @SerializedName("friends") val friends: MutableList<PlayerId>?=null,
    @SerializedName("createdBy") val createdBy: PlayerId?=null,
    @SerializedName("name") val name: String?=null,
    @SerializedName("address") val address: String?=null,
    @SerializedName("isManual") val isManual: Boolean?=null,
    @SerializedName("size") val size: String?=null,
    @SerializedName("mainImage") val mainImage: CoverPic?=null,
    @SerializedName("price") val price: Double?=null,
    @SerializedName("groundType") val groundType: Groundtype?=null
    ) {
}
