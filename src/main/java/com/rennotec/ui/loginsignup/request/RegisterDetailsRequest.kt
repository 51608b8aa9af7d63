/*
 * Holds user registration details as a Gson-mapped data class. Every property is a nullable String
 * or Boolean that defaults to null, so callers set only the fields they have, using named
 * arguments. The SerializedName keys fix the JSON names independently of the Kotlin property
 * names.
 */
package com.rennotec.ui.loginsignup.request

import com.google.gson.annotations.SerializedName

data class RegisterDetailsRequest(
	
	@field:SerializedName("nationalityCountryCode")
	val nationalityCountryCode: String? = null,

	@field:SerializedName("password")
	val password: String? = null,

	@field:SerializedName("idNo")
	val idNo: String? = null,

	@field:SerializedName("whatsappAgreed")
	val whatsappAgreed: Boolean? = null,

	@field:SerializedName("socialPic")
	val socialPic: String? = null,

	@field:SerializedName("country")
	val country: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("nationalityCode")
	val nationalityCode: String? = null,

	@field:SerializedName("nationalityName")
	val nationalityName: String? = null,

	@field:SerializedName("gender")
	val gender: String? = null,

	@field:SerializedName("userName")
	val userName: String? = null,

	@field:SerializedName("fullName")
	val fullName: String? = null,

	@field:SerializedName("deviceType")
	val deviceType: String? = null,

	@field:SerializedName("deviceToken")
	val deviceToken: String? = null,

	@field:SerializedName("userId")
	val userId: String? = null,

	@field:SerializedName("dob")
	val dob: String? = null,

	@field:SerializedName("firebase")
	val firebase: Boolean? = null



)
