/*
 * Pairs a club account's _id with its clubName, made Serializable so it can be passed along.
 */
package com.rennotec.pojo

import java.io.Serializable

data class ClubAccountData(
    val _id: String,
    val clubName: String
): Serializable
