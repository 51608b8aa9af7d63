/*
 * Holds one club entry from a ClubResponse's clubs list, as parsed by Gson.
 */
package com.rennotec.pojo.homeClubs

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.ProfilePicURL

/**
 * dot and isFollowing are the only var properties, so they can be changed in place on an already
 * parsed item.
 */
class ClubsItem(

	@field:SerializedName("profilePicURL")
	val profilePicURL: ProfilePicURL? = null,

	@field:SerializedName("clubName")
	val clubName: String? = null,

	@field:SerializedName("dot")
	var dot: Boolean? = null,

	@field:SerializedName("isFollowing")
	var isFollowing: Boolean? = null,

	@field:SerializedName("userName")
	val userName: String? = null,

	@field:SerializedName("_id")
	val id: String? = null
)
