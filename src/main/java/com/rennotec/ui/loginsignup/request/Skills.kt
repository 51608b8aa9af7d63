/*
 * Gson request model for a player's skill values, each sent or read as a string under a JSON key
 * identical to its property name.
 */
package com.rennotec.ui.loginsignup.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null instead of
 * failing parsing.
 */
data class Skills(
    @SerializedName("staminaRange")
    val staminaRange: String? = null,
    @SerializedName("speedRange")
    val speedRange: String? = null,
    @SerializedName("shootingRange")
    val shootingRange: String? = null,
    @SerializedName("goalKeeping")
    val goalKeeping: String? = null,
    @SerializedName("defence")
    val defence: String? = null,
    @SerializedName("passingRange")
    val passingRange: String? = null,
    @SerializedName("attitudeRange")
    val attitudeRange: String? = null,
    @SerializedName("dribblingRange")
    val dribblingRange: String? = null,
    @SerializedName("avgRating")
    val avgRating: String? = null,
)
