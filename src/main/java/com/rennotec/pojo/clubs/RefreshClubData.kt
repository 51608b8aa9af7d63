/*
 * Parcelable club id and status pair, both with defaults, so it can be passed in a Bundle or
 * Intent.
 */
package com.rennotec.pojo.clubs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefreshClubData(var clubId: String = "",
                           var status: Boolean = false) : Parcelable
