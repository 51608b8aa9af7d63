package com.rennotec.pojo.teamsorting

import com.rennotec.pojo.TeamOne

/**
 * Team formation data
 */
data class TeamSortingData(val formationOne: TeamOne ?= null,
                           val formationTwo: TeamOne ?= null,
                           val formationBy: String?= null)
