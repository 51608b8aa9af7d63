/*
 * Groups a count with lists of games and players, and every property starts as null.
 */
package com.rennotec.pojo.groupmemberlisting

import com.rennotec.pojo.Joinedperson

class GroupListData {
        var count: Int? = null

        var games: List<GamesData>? = null

        var players: List<Joinedperson>? = null
    }
