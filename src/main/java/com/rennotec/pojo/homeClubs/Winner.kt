/*
 * Holds a winning user's profile fields, which are reached through WinnerDtoItem.winner and stay
 * null when their keys are absent.
 */
package com.rennotec.pojo.homeClubs

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.ProfilePicURL

/**
 * As a data class, its equals, hashCode and copy cover all eight properties. The JSON key package
 * is a Kotlin keyword, so it maps onto jsonMemberPackage.
 */
data class Winner(

	@field:SerializedName("grintafyPlus")
	val grintafyPlus: Boolean? = null,

	@field:SerializedName("shield")
	val shield: Int? = null,

	@field:SerializedName("package")
	val jsonMemberPackage: String? = null,

	@field:SerializedName("profilePicURL")
	val profilePicURL: ProfilePicURL? = null,

	@field:SerializedName("gender")
	val gender: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("userName")
	val userName: String? = null,

	@field:SerializedName("frame")
	val frame: String? = null
)
