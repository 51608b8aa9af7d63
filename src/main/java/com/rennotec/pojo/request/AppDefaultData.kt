/*
 * Holds app-wide settings read from JSON with Gson, including feature toggles, VAT and online fee
 * percentages, nested gplus and coins settings, a currency-to-coin table and a store list. Every
 * property is nullable and defaults to null, so callers must handle keys missing from the payload.
 */
package com.rennotec.pojo.request

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.ResalStores

/**
 * Only socialLink is a var; all other properties are vals. The JSON key "package" maps to
 * packageName because package is a Kotlin keyword. The other SerializedName keys match their
 * property names.
 */
data class AppDefaultData(
    val sampleCamp: String? = null,
    val stcPay: Boolean? = null,
    val firstSupport: Boolean? = null,
    val summaryRating: Boolean? = null,
    val hideRating: Boolean? = null,
    val gliveGames: Boolean? = null,
    val showWorkouts: Boolean? = null,
    val showTryOut: Boolean? = null,
    val showAcademy: Boolean? = null,
    val expandLookingFor: Boolean? = null,
    val showMarket: Boolean? = null,
    val showFields: Boolean? = null,
    val skip: Boolean? = null,
    val gamePopup: Boolean? = null,
    val dataEnter: Boolean? = null,
    val biometricPopup: Boolean? = null,
    val gPlusForCashGame: Boolean? = null,
    val vatPercent: Double? = null,
    val onlineFeePercent:String? = null,
    var socialLink: String? = null,
    @SerializedName("gplus")
    val gplus: Gplus? = null,
    @SerializedName("coins")
    val coins: Coins? = null,
    @SerializedName("package")
    val packageName: String? = null,
    @SerializedName("grintafyPlus")
    val grintafyPlus: Boolean? = null,
    @SerializedName("clubAccount")
    val clubAccount: Boolean? = null,

    @SerializedName("currencyToCoin")
    val currencyToCoin: Map<String, Int>? = null,

    @SerializedName("stores")
    val stores: ArrayList<ResalStores>? = null
)
