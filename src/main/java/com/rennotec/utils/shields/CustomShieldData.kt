/*
 * Pairs a type string with three Int values for a club name and its normal and selected icons.
 */
package com.rennotec.utils.shields

data class CustomShieldData(
    val type: String,
    val clubName: Int,
    val clubIcon: Int,
    val clubIconSelected: Int
)
