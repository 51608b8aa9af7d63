package com.rennotec.pojo.groupmemberlisting

/**
 * Response envelope of the people (players and games) that can be added to a group chat.
 */
class GroupListmain {
    var data: GroupListData? = null
}
