/*
 * Wraps one untyped, nullable value that defaults to null.
 */
package com.rennotec.pojo.discoverHome

data class GRush(
    val any: Any? = null
)
