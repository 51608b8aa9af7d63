/*
 * Carries the same nine skill keys as EditSkillsDataRequest plus primary and secondary, all
 * nullable Strings that Gson maps under their SerializedName keys.
 */
package com.rennotec.ui.loginsignup.request

import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments stay null and, with default Gson settings, are left out of the JSON.
 */
data class LeftDataRequest(
    @SerializedName("stamina")
val staminaRange: String? = null,

@SerializedName("speed")
val speedRange: String? = null,

@SerializedName("shooting")
val shootingRange: String? = null,

@SerializedName("goalKeeping")
val goalKeeping: String? = null,

@SerializedName("defense")
val defence: String? = null,

@SerializedName("passing")
val passingRange: String? = null,

@SerializedName("attitude")
val attitudeRange: String? = null,

@SerializedName("dribbling")
val dribblingRange: String? = null,

@SerializedName("avgRating")
val avgRating: String? = null,

@SerializedName("primary")
val primary: String? = null,

@SerializedName("secondary")
val secondary: String? = null,
)
