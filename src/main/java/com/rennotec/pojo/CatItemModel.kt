/*
 * Holds a category's title, info text, XP data and subcategory list, each optional and parcelable.
 */
package com.rennotec.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatItemModel(
    var title: String? = null,

    var info: String? = null,
    var xp: XPModel? = null,
    var subCategory: ArrayList<SubCategory>? = null

) : Parcelable
