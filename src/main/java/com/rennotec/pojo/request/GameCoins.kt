/*
 * Pairs two nullable string amounts, online and cash, each defaulting to null.
 */
package com.rennotec.pojo.request

data class GameCoins(
    val online: String? = null,
    val cash: String? = null
)
