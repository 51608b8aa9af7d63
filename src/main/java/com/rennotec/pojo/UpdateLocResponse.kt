/*
 * Holds a nullable status code and message, both defaulting to null.
 */
package com.rennotec.pojo

data class UpdateLocResponse(
        var statusCode: Int? = null,
        var message: String? = null
)
