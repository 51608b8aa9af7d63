package com.rennotec.pojo.sendtogroup

import com.rennotec.pojo.groupmessages.Group

/**
 * Response of the groups the user can send a game to, one page at a time.
 */
class SendToGroupMain {
    var data: SendToGroupData? = null

    class SendToGroupData {
        var groups: List<Group>? = null
    }
}
