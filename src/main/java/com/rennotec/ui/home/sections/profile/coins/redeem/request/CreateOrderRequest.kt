/*
 * Holds optional order details, including a list of gift variants; every field is nullable and
 * defaults to null.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem.request

data class CreateOrderRequest(
    val locale: String? = null,
    val receiver_name: String? = null,
    val sender_name: String? = null,
    val reference_id: String? = null,
    val gift_product_variants: List<GiftProductVariant>? = null,
)
