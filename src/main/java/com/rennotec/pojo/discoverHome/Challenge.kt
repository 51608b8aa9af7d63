/*
 * Wraps a single untyped value, null by default, with no structure imposed.
 */
package com.rennotec.pojo.discoverHome

data class Challenge(
    val any: Any? =null

)
