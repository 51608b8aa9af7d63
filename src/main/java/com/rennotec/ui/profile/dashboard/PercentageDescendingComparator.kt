/*
 * Provides one Comparator over untyped objects that casts each one to PercentGraph before
 * comparing.
 */
package com.rennotec.ui.profile.dashboard

import com.rennotec.pojo.dashboard.PercentGraph

// Orders graph entries by percentage, highest first
class PercentageDescendingComparator<T> : Comparator<Any> {
    override fun compare(firstObject: Any, secondObject: Any): Int {
        // Passing the second value first reverses the natural order, so 80 comes before 40 and
        // null percentages go last.
        return compareValues((secondObject as PercentGraph).percentage, (firstObject as PercentGraph).percentage)
    }
}
