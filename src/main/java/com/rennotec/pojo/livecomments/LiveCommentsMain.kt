package com.rennotec.pojo.livecomments

/**
 * Response envelope of the comments of a live game; data stays null when the body has none.
 */
class LiveCommentsMain {
    var data: LiveCommentsData? = null
}
