package com.rennotec.pojo.liveplayers

import com.rennotec.pojo.JoinedPosition

/**
 * Response envelope of the players of a live game that can be rated.
 */
class LivePlayerMain {
    var data: List<JoinedPosition>? = null
}
