/*
 * Describes a challenge week by label, start and end date strings, and its categories.
 */
package com.rennotec.pojo

import com.rennotec.utils.GeneralClass
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

data class WeekData(
    val week: String,
    val startDate: String,
    val section: Boolean? = true,
    val endDate: String,
    val categories: ArrayList<CategoryData>
) : Serializable {
    /**
     * Parses endDate with GeneralClass and is true only if that moment lies strictly before now.
     */
    fun isEnded(): Boolean {
        val challengeWeekDate = GeneralClass.parseDate(endDate)
        return challengeWeekDate.before(Date())
    }
}
