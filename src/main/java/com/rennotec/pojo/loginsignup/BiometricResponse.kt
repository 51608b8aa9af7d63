/*
 * Data class binding biometricId to that JSON key through Gson's SerializedName, defaulting to
 * null.
 */
package com.rennotec.pojo.loginsignup

import com.google.gson.annotations.SerializedName

data class BiometricResponse(@SerializedName("biometricId")  val biometricId: String? = null)
