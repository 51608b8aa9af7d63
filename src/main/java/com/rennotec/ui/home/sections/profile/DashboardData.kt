/*
 * Bundles a player's rank counts, games played, rating and identity strings into one record that
 * Android can pass in a Bundle or Intent.
 */
package com.rennotec.ui.home.sections.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties; ranks and games default
 * to zero, strings to null.
 */
@Parcelize
data class DashboardData(var worldRank:Long = 0, var nationalityRank:Long = 0, var countryRank:Long = 0, var positionRank:Long = 0, var birthRank:Long = 0, var ratingRank:Long = 0, var gamePlayed:Int = 0 ,var rating:String? = null, var birthYear : String? = null, var nationalitySymbol: String? = null, var nationality:String? = null, var countrySymbol: String? = null, var position: String? = null,var playerId:String? = null):
        Parcelable
