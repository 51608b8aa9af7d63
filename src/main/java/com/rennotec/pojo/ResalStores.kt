/*
 * Pairs a nullable id with a nullable premium flag.
 */
package com.rennotec.pojo

data class ResalStores(
        var premium: Boolean? = null,
        var id: Long? = null
)
