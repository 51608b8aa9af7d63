/*
 * Holds one average-rating point, myAvgRating against othersRating, keyed by _id.
 */
package com.rennotec.pojo.dashboard

class AvgGraph {

    var myAvgRating: Float? = null

    var othersRating: Float? = null

    var _id: String? = null
}
