/*
 * Holds a rating count and entries with optional promo data and error text.
 */
package com.rennotec.pojo

import com.rennotec.pojo.discover.PromoCodeDto

class RatedByPeopleData {
    var count: Int? = null

    var ratings: List<RatedByDatum>? = null

    var promoData: PromoCodeDto? = null

    var error: String? = null
}
