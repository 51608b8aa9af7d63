/*
 * Carries app-wide switches and settings read from JSON by Gson, with each field bound to the key
 * in its SerializedName annotation. Every field defaults to null, so a key missing from the
 * payload stays null rather than false or zero, and callers must handle null as its own case.
 */
package com.rennotec.pojo.discovernew

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "package" is bound to packageName because package is a reserved word in Kotlin; as
 * a data class, instances with equal values compare equal.
 */
data class Constants(
    @SerializedName("summaryRating") val summaryRating: Boolean? = null,
    @SerializedName("hideRating") val hideRating: Boolean? = null,
    @SerializedName("skip") val skip: Boolean? = null,
    @SerializedName("gamePopup") val gamePopup: Boolean? = null,
    @SerializedName("gameAway") val gameAway: Boolean? = null,
    @SerializedName("tryOutAway") val tryOutAway: Boolean? = null,
    @SerializedName("stcPay") val stcPay: Boolean? = null,
    @SerializedName("showTryOut") val showTryOut: Boolean? = null,
    @SerializedName("gliveGames") val gliveGames: Boolean? = null,
    @SerializedName("showWorkouts") val showWorkouts: Boolean? = null,
    @SerializedName("showAcademy") val showAcademy: Boolean? = null,
    @SerializedName("showFields") val showFields: Boolean? = null,
    @SerializedName("showMarket") val showMarket: Boolean? = null,
    @SerializedName("sampleCamp") val sampleCamp: String? = null,
    @SerializedName("playerAway") val playerAway: Boolean? = null,
    @SerializedName("vatPercent") val vatPercent: Double? = null,
    @SerializedName("firstSupport") val firstSupport: Boolean? = null,
    @SerializedName("package") val packageName: String? = null,
    @SerializedName("grintafyPlus") val grintafyPlus: Boolean? = null,
    @SerializedName("expandLookingFor") val expandLookingFor: Boolean? = null
)
