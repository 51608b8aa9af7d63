/*
 * Gson-mapped game configuration: flags for which sections are enabled and whether a mobile number
 * or email is required, plus a nested OdooReceipt and a list of city names for elite.
 */
package com.rennotec.ConfigModel

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves null rather than false or
 * an empty list, and callers must handle null.
 */
data class GameDataResponse(
    @SerializedName("eliteEnabled")
    val eliteEnabled: Boolean? = null,
    @SerializedName("forYouEnabled")
    val forYouEnabled: Boolean? = null,
    @SerializedName("allEnabled")
    val allEnabled: Boolean? = null,
    @SerializedName("gPlusForGame")
    val gPlusForGame: Boolean? = null,
    @SerializedName("grintaRushEnabled")
    val grintaRushEnabled: Boolean? = null,
    @SerializedName("mobileRequiredForElite")
    val mobileRequiredForElite: Boolean? = null,
    @SerializedName("emailRequiredForOnlineGame")
    val emailRequiredForOnlineGame: Boolean? = null,
    @SerializedName("odooReceipt")
    val odooReceipt: OdooReceipt? = null,
    @SerializedName("citiesForElite")
    val citiesForElite: List<String>? = null
)
