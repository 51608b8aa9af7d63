/*
 * Carries a reasonId, a free-text reason and an otp, each optional and null by default.
 */
package com.rennotec.pojo

data class DeactivateAccountRequest(
    var reasonId: String? = null,
    var reason: String? = null,
    var otp: String? = null,
)
