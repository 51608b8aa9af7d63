package com.rennotec.pojo.dashboard

/**
 * Response envelope of the profile dashboard graphs; data stays null when the body has none.
 */
class DashBoardGarph {
    var data: DashBoardData? = null
}
