/*
 * Wraps a nullable list of payment entries alongside a separate nullable count.
 */
package com.rennotec.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentHistoryModel(
        var transactions: ArrayList<PaymentHistoryDataModel>? = null,
        var count: Int? = null
):Parcelable
