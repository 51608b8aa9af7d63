/*
 * Holds the sign-up answers gathered across screens as nullable mutable strings. Each field
 * defaults to null, so an instance can start partly filled and have later fields set through the
 * data-class copy.
 */
package com.rennotec.ui

/**
 * Parameter order matters because SignupData passes the first eight values by position.
 */
data class SignUpDto(
    var countyId: String? = null,
    var cityId: String? = null,
    var nationalityName: String? = null,
    var nationalityCountryCode: String? = null,
    var nationalityCode: String? = null,
    var coverPicPath: String? = null,
    var picPath: String? = null,
    var countryFlag: String? = null,
    var primId: String? = null,
    var secId: String? = null,
    var primCode: String? = null,
    var secCode: String? = null,
    var staminaRange: String? = null,
    var speedRange: String? = null,
    var shootingRange: String? = null,
    var goalKeeping: String? = null,
    var defence: String? = null,
    var passingRange: String? = null,
    var attitudeRange: String? = null,
    var dribblingRange: String? = null

)
