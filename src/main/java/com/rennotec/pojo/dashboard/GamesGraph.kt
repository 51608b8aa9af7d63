/*
 * Pairs one Day with its games count for a graph series.
 */
package com.rennotec.pojo.dashboard

class GamesGraph {
    var day: Day? = null

    var games: Int? = null
}
