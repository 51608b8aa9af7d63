/*
 * Wraps a Gson-parsed list of CoinsItem records with a count value; either stays null when its key
 * is absent.
 */
package com.rennotec.pojo.expirycoins

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserExpiryCoinsHistoryResponse(

    @SerializedName("coins") val coins: List<CoinsItem>? = null,
    @SerializedName("count") val count: Int? = null

) : Parcelable
