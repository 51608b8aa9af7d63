/*
 * Mutable serializable holder of two ids, a profile picture, a nullable winner flag and a string
 * vote count.
 */
package com.rennotec.pojo

import java.io.Serializable

class ChallengeDto :Serializable{
    var _id: String? = null

    var idV2: String? = null

    var profilePicURL: ProfilePicURL? = null

    var winner: Boolean? = null

    var votes: String? = "0"
}
