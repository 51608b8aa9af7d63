/*
 * Serializable bundle pairing one challenge with its list of week entries.
 */
package com.rennotec.pojo

import java.io.Serializable

data class ChallengesData(
    val challenge: DiscoverChallengeData,
    val weeks: ArrayList<WeekData>
) : Serializable
