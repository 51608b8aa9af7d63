/*
 * Holds subscription flags, identifiers, timestamps and game counts as a data class that Gson maps
 * to JSON; every property has a default, so an empty instance can be built.
 */
package com.rennotec.pojo.request

import com.google.gson.annotations.SerializedName

data class Gplus(
    var freePackage: Boolean = false,
    var grintafyPlus: Boolean = false,
    var paidFrom: String? = "",
    var subscriptionId: String? = "",
    var title: String? = "",
    var grintafyPlusSince: Long = 0,
    var validTo: Long = 0,
    @SerializedName("package")
    val packageName: String? = null,
    var frame: String? = "male",


    var gameCreated: Int = 0,
    var gamePlayed: Int = 0,
)
