package com.rennotec.pojo.upcominglivegames

import com.rennotec.pojo.DiscoverGamesData

/**
 * Response of the upcoming live-streamed games: one page of games and the total count.
 */
class UpcomingLiveMain {
    var data: UpcomingLiveData? = null

    class UpcomingLiveData {
        var data: List<DiscoverGamesData>? = null

        /** Total number of games over all pages. */
        var count: Int? = null
    }
}
