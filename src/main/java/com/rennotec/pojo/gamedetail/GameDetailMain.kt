package com.rennotec.pojo.gamedetail

/**
 * Response envelope of getGroupDetail; data stays null when the body has none.
 */
class GameDetailMain {
    var data: GameDetailData? = null
}
