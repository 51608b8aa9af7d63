package com.rennotec.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The player who won a challenge category (CategoriesItem.createdBy): the card shows the name,
 * city, picture, nationality flag, rating (avgRating, else liveAvgRating) and the skill stats.
 */
@Parcelize
data class CreatedByWinning(

    var _id: String? = null,

    var userName: String? = null,

    var dob: String? = null,

    var city: CityData? = null,

    var profilePicURL: ProfilePicURL? = null,

    var nationalityCountryCode: String? = null,

    var avgRating: Float? = null,

    var liveAvgRating: Float? = null,

    var speed: Float? = null,

    var shooting: Float? = null,

    var dribbling: Float? = null,

    var passing: Float? = null,

    var stamina: Float? = null,

    var attitude: Float? = null,

    var defense: Float? = null,

    var goalKeeping: Float? = null,

    var position: Position? = null
) : Parcelable
