/*
 * Describes one category result: received and total votes, creator, title, winner title and video,
 * each nullable and parcelable.
 */
package com.rennotec.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesItem(

    var _id: String? = null,

    var totalVotes: Float? = null,

    var receivedVotes: Float? = null,

    var createdBy: CreatedByWinning? = null,

    var title: String? = null,

    var winnerTitle: String? = null,

    var video: String? = null
) : Parcelable
