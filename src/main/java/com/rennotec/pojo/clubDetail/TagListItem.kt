/*
 * Records one tagged user by tagedUserName and tagedId, with the tag's own id read from _id.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName

class TagListItem (

	@SerializedName("tagedUserName") val tagedUserName : String,
	@SerializedName("tagedId") val tagedId : String,
	@SerializedName("_id") val id : String
)
