/*
 * Sorts PercentGraph entries in descending percentage by comparing the second argument's
 * percentage with the first's; any other argument type fails the cast.
 */
package com.rennotec.ui.home.sections.profile

import com.rennotec.pojo.dashboard.PercentGraph

import kotlin.comparisons.compareValues

// Orders PercentGraph entries by percentage, highest first
class DayNamesComparator : Comparator<Any> {
    override fun compare(obj1: Any, obj2: Any): Int {
        val first = obj1 as PercentGraph
        val second = obj2 as PercentGraph
        return compareValues(second.percentage, first.percentage)
    }
}
