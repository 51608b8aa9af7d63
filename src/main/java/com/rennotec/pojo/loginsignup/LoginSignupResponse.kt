/*
 * Data class whose four nullable fields map through Gson's SerializedName to JSON keys of the same
 * names, each defaulting to null when absent.
 */
package com.rennotec.pojo.loginsignup

import com.google.gson.annotations.SerializedName

data class LoginSignupResponse(
    @SerializedName("firebase")  val firebase: Boolean? = null,
    @SerializedName("userId")  val userId: String? = null,
    @SerializedName("status")  val status: String? = null,
    @SerializedName("data")  val data: String? = null
)
