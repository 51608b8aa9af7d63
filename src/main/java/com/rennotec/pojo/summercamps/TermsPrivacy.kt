/*
 * Terms or privacy text in detail with its updated value, both read as strings from JSON.
 */
package com.rennotec.pojo.summercamps

import com.google.gson.annotations.SerializedName

data class TermsPrivacy(

    @SerializedName("detail")
	val detail: String? = null,

    @SerializedName("updated")
	val updated: String? = null
)
