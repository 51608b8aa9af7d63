/*
 * A single process-wide holder builds up sign-up input: screen one creates or updates the stored
 * SignUpDto, screen two adds its fields, and signUpData reads it back. setScreenOne must run
 * before setScreenTwo.
 */
package com.rennotec.ui

object SignupData {

    private var signUpDto: SignUpDto? = null

    fun setScreenOne(
        countyId: String, cityId: String, nationalityName: String, nationalityCountryCode: String,nationalityCode: String,
        coverPicPath: String?,picPath: String?,countryFlag: String
    ) {
        if (signUpDto==null){
            // Positional arguments fill the first eight properties; the remaining twelve stay null
            // until screen two.
            signUpDto= SignUpDto(
                countyId,cityId,
                nationalityName,nationalityCountryCode,nationalityCode,
                coverPicPath,picPath,countryFlag
            )
        }else{
            // copy replaces only screen-one fields, so values already set by setScreenTwo survive
            // a repeated call.
            signUpDto=signUpDto?.copy(
                countyId = countyId,
                cityId = cityId,
                nationalityName = nationalityName,
                nationalityCountryCode = nationalityCountryCode,
                nationalityCode = nationalityCode,
                coverPicPath=coverPicPath,
                picPath = picPath,
                countryFlag = countryFlag
            )
        }

    }

    fun setScreenTwo(
        primId:String, secId: String, primCode: String, secCode: String,
        staminaRange: String, speedRange: String, shootingRange: String,
        goalKeeping: String, defence: String, passingRange: String, attitudeRange: String,
        dribblingRange: String
    ){
        // Because of the safe call, if setScreenOne has not run, signUpDto stays null and these
        // values are dropped.
        signUpDto=signUpDto?.copy(
            primId=primId, secId= secId, primCode= primCode, secCode= secCode,
            staminaRange= staminaRange, speedRange=speedRange, shootingRange=shootingRange,
            goalKeeping=goalKeeping, defence=defence, passingRange=passingRange,
            attitudeRange=attitudeRange, dribblingRange=dribblingRange
        )
    }

    /**
     * Returns the stored instance itself, so callers can change its var fields directly.
     */
    val signUpData: SignUpDto? get() = signUpDto
}
