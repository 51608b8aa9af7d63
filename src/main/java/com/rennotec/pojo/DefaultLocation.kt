/*
 * Holds optional x and y floats with a position string, all null by default.
 */
package com.rennotec.pojo

data class DefaultLocation(
    val x: Float? = null,
    val y: Float? = null,
    val position: String? = null
)
