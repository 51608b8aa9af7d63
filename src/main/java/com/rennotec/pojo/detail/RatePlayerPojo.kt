/*
 * Carries a nullable rated flag and a message, keyed by their property names.
 */
package com.rennotec.pojo.detail

data class RatePlayerPojo(
    var playersRated: Boolean? = null,
    var message: String? = null
)
