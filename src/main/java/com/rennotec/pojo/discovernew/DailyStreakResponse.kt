/*
 * Wraps one day's streak data with a date string; either stays null when its key is absent.
 */
package com.rennotec.pojo.discovernew

import com.google.gson.annotations.SerializedName

data class DailyStreakResponse(
    @SerializedName("data")
    val data: StreakData? = null,
    @SerializedName("date")
    val date: String? = null
)
