/*
 * Holds dashboard summary values; only favDay is numeric, the rest are strings.
 */
package com.rennotec.pojo.dashboard

class Keys {
    var favDay: Int? = null

    var favTime: String? = null

    var avgGamesMonthly: String? = null

    var avgRating: String? = null
}
