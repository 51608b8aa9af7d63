/*
 * Bundles a games list, which starts empty but may be set to null, with an optional ad and promo
 * code.
 */
package com.rennotec.pojo.discoverTryouts

import com.rennotec.pojo.DiscoverGamesData
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.discover.PromoCodeDto

data class DiscoverTryoutsDto(
    var games: List<DiscoverGamesData> ?=  arrayListOf(),
    var ad: DiscoverAdvertisementData? = null,
    var promo:PromoCodeDto? = null
)
