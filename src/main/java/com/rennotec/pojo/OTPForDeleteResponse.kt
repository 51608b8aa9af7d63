/*
 * Carries nullable contact strings and a nullable Boolean flag, each defaulting to null.
 */
package com.rennotec.pojo

data class OTPForDeleteResponse (
        var countryCode: String? = null,
        var mobileNo: String? = null,
        var type: String? = null,
        var email: String? = null,
        var firebase: Boolean? = null
)
