/*
 * Holds one entry parsed by Gson from JSON, with coins, amount and value kept as strings, a
 * numeric package field, image and thumbnail URLs, text fields and a spend flag.
 */
package com.rennotec.pojo.coins

import com.google.gson.annotations.SerializedName

/**
 * The property is named packageCoins because package is a Kotlin keyword, and its annotation still
 * reads the JSON key package; only animateStart and isChecked are var with false defaults, so they
 * can be switched after parsing.
 */
data class CoinsList (
    @SerializedName("package")
    val packageCoins: Int,
    @SerializedName("coins")
    val coins: String,
    @SerializedName("coinsUrl")
    val coinsUrl: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("coinsValue")
    val coinsValue: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("createOn")
    val createOn: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("spend")
    val spend: Boolean,
    @SerializedName("animateStart")
    var animateStart: Boolean = false,
    @SerializedName("isChecked")
    var isChecked:Boolean = false
)
