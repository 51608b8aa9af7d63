/*
 * Wraps a status code and message around a list of ClubAccountData entries.
 */
package com.rennotec.pojo

import java.io.Serializable

data class ClubAccountResponse(
    val statusCode: Int,
    val message: String,
    val data: ArrayList<ClubAccountData>): Serializable
