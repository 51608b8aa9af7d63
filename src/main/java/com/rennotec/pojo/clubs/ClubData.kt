/*
 * Groups two nullable lists of Club with a count that defaults to zero.
 */
package com.rennotec.pojo.clubs

class ClubData {
    var clubs: List<Club>? = null
    var brands: List<Club>? = null
    var count = 0
}
