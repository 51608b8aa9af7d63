/*
 * Groups six nullable Int counters, null by default, in a data class implementing
 * java.io.Serializable.
 */
package com.rennotec.pojo

import java.io.Serializable

data class StatsQualified(
        var challenges: Int? = null,
        var submissions: Int? = null,
        var votes: Int? = null,
        var winners: Int? = null,
        var qualified: Int? = null,
        var successStories: Int? = null
) : Serializable
