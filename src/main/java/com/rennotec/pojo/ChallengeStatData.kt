/*
 * Serializable stat entry whose title, subtitle and active flag stay mutable.
 */
package com.rennotec.pojo

import java.io.Serializable

data class ChallengeStatData(
    val id: Int,
    val drawable: Int,
    var title: String,
    var subTitle: String,
    var isActive: Boolean
) : Serializable
