/*
 * Holds a date as separate nullable year, month and day.
 */
package com.rennotec.pojo.dashboard

class Day {
    var year: Int? = null

    var month: Int? = null

    var day: Int? = null
}
