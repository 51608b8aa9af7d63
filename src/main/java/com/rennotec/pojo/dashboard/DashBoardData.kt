/*
 * Groups the dashboard's graph series and summary Keys; every field is nullable, so absent
 * sections stay null.
 */
package com.rennotec.pojo.dashboard

class DashBoardData {
    var percentGraph: List<PercentGraph>? = null

    var timeGraph: List<TimeGraph>? = null

    var myTimeGraph: List<TimeGraph>? = null

    var myGamesGraph: List<GamesGraph>? = null

    var gamesGraph: List<GamesGraph>? = null

    var avgGraph: List<AvgGraph>? = null

    var keys: Keys? = null
}
