/*
 * The states of a countdown are start, a current count, completion, and a count paired with its
 * total seconds.
 */
package com.rennotec.utils

sealed class CountdownState {
    object Start : CountdownState()
    data class Counting(val value: Int) : CountdownState()
    object Completed : CountdownState()

    data class CountingForLive(val value: Int, val totalSec:Int) : CountdownState()
}
