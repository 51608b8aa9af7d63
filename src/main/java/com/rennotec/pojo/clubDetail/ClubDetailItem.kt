/*
 * Describes a club profile from JSON and is nested as club in ClubDetailResponse. It holds
 * follower and following counts as strings, profile and cover pictures, text fields, the following
 * state and three booleans: challenges, camps and tryouts.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.ProfilePicURL
import com.rennotec.pojo.detail.CoverPic

/**
 * The JSON key _id maps to id here, and Gson fills fields without calling the constructor, so
 * non-null types are not checked when keys are missing.
 */
class ClubDetailItem (

	@SerializedName("followers") val followers : String,
	@SerializedName("profilePicURL") val profilePicURL : ProfilePicURL,
	@SerializedName("isfollowing") val isfollowing : Boolean,
	@SerializedName("challenges") val challenges : Boolean,
	@SerializedName("camps") val camps : Boolean,
	@SerializedName("tryouts") val tryouts : Boolean,
	@SerializedName("clubName") val clubName : String,
	@SerializedName("following") val following : String,
	@SerializedName("description") val description : String,
	@SerializedName("_id") val id : String,
	@SerializedName("coverPic") val coverPic : CoverPic,
	@SerializedName("userName") val userName : String
)
