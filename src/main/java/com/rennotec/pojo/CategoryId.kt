/*
 * Holds a category's vote flag, feed count, id, en and ar text, and dark and light mode data.
 */
package com.rennotec.pojo

import java.io.Serializable

/**
 * Uses Java serialization, so any non-null darkMode or lightMode value must also be serializable.
 */
data class CategoryId(
    var isVoted: Boolean? = null,
    var feedForVote: Int? = null,
    var _id: String? = null,
    var en: String? = null,
    var ar: String? = null,
    var darkMode: DarkModeData? = null,
    var lightMode: LightModeData? = null
) : Serializable
