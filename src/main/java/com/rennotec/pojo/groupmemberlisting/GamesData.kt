/*
 * Holds one game's details as mutable nullable properties, each null until assigned, so callers
 * must null-check every field, including isOpened and totalPlayers.
 */
package com.rennotec.pojo.groupmemberlisting

import com.rennotec.pojo.CoverPic
import com.rennotec.pojo.Joinedperson

class GamesData {

        var _id: String? = null

        var coverPic: CoverPic? = null

        var date: String? = null

        var fieldId: String? = null

        var isOpened: Boolean? = null

        var joinedPeople: List<Joinedperson>? = null

        var time: String? = null

        var title: String? = null

        var totalPlayers: Int? = null

    }
