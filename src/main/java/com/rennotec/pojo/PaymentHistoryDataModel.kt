/*
 * Holds one payment entry, stored in PaymentHistoryModel's transactions list.
 */
package com.rennotec.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and every property is nullable with a null default.
 */
@Parcelize
data class PaymentHistoryDataModel(
        var _id: String? = null,
        var title: String? = null,
        var amount: Float? = null,
        var gameId: String? = null,
        var createdOn: String? = null,
        var image: String? = null,
        var receiptId: String? = null
):Parcelable
