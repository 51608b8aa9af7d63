package com.rennotec.pojo.clubs

/**
 * Response envelope of the club and brand lists; data stays null when the body has none.
 */
class ClubMain {
    var data: ClubData? = null
}
