/*
 * One graph bucket: a games count keyed by the string _id.
 */
package com.rennotec.pojo.dashboard

class TimeGraph {
    var _id: String? = null

    var games: Int? = null
}
