/*
 * Wraps the single coverPic string that PastItem reads as its images field.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName

class Images (

	@SerializedName("coverPic") val coverPic : String
)
