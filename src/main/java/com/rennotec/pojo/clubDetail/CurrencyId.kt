/*
 * Names a currency in two languages, nameAr and nameEn, with its id read from _id.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName

class CurrencyId (

	@SerializedName("nameAr") val nameAr : String,
	@SerializedName("_id") val id : String,
	@SerializedName("nameEn") val nameEn : String
)
