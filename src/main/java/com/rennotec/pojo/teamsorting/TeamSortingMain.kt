/*
 * Wraps a TeamSortingData payload with a status code and message, all nullable.
 */
package com.rennotec.pojo.teamsorting

data class TeamSortingMain(
    var statusCode: Int?= null,
    var message: String?= null,
    var data:   TeamSortingData?= null
)
