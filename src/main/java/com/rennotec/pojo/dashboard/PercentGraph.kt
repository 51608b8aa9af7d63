/*
 * One per-day graph point: day name, day number and percentage.
 */
package com.rennotec.pojo.dashboard

class PercentGraph {
    var dayName: String? = null

    var day: Int? = null

    var percentage: Float? = null
}
