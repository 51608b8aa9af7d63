/*
 * Pairs an optional variant id with an optional quantity; both default to null.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem.request

data class GiftProductVariant(
    val id: Long? = null,
    val quantity: Long? = null,
)
