/*
 * Holds a status code, message and card payload as an optional, parcelable response.
 */
package com.rennotec.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardResponse(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: CardModel? = null,
) : Parcelable
