/*
 * Groups eight optional details of a redeemed code, such as its pin, expiry and coin count, each
 * nullable and defaulting to null so any subset can be set.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem.request

data class RedeemCodeRequest(
    val name: String? = null,
    val pin: String? = null,
    val barcode: Boolean? = null,
    val type: String? = null,
    val value: String? = null,
    val expire: String? = null,
    val referenceId: String? = null,
    val coins: Int? = null,
)
