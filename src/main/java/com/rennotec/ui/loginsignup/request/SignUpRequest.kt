/*
 * Carries a sign-up or verification payload as one Gson-mapped data class. Every property is
 * nullable and defaults to null. This lets one type serve several request shapes: a caller fills
 * only the relevant fields with named arguments, and Gson by default skips the null ones when
 * serializing.
 */
package com.rennotec.ui.loginsignup.request

import com.google.gson.annotations.SerializedName

/**
 * Several properties look alike, such as mobileNo, phoneNo and phoneNumber, or forgot and
 * forForgetPassword. Each keeps its own JSON key, so setting one does not fill the others. Data
 * class equality and copy cover all twenty-two properties.
 */
data class SignUpRequest(

	@field:SerializedName("googleId")
	val googleId: String? = null,

	@field:SerializedName("deviceId")
	val deviceId: String? = null,

	@field:SerializedName("biometricId")
	val biometricId: String? = null,

	@field:SerializedName("mobileNo")
	val mobileNo: String? = null,

	@field:SerializedName("countryCode")
	val countryCode: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("deviceType")
	val deviceType: String? = null,

	@field:SerializedName("password")
	val password: String? = null,

	@field:SerializedName("deviceToken")
	val deviceToken: String? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("otp")
	val otp: String? = null,

	@field:SerializedName("firebase")
	val firebase: Boolean? = null,

	@field:SerializedName("forgot")
	val forgot: Boolean? = null,

	@field:SerializedName("phoneNo")
	val phoneNo: String? = null,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String? = null,

	@field:SerializedName("socialId")
	val socialId: String? = null,

	@field:SerializedName("verificationCode")
	val verificationCode: String? = null,

	@field:SerializedName("isFirebaseEnable")
	val isFirebaseEnable: Boolean? = null,

	@field:SerializedName("forForgetPassword")
	val forForgetPassword: Boolean? = null,

	@field:SerializedName("userPassword")
	val userPassword: String? = null,

	@field:SerializedName("authType")
	val authType: String? = null,

	@field:SerializedName("messagingToken")
	val messagingToken: String? = null
)
