package com.rennotec.pojo.groupmessages

/**
 * Response envelope of the recent group and game chats.
 */
class GroupChatSummary {
    var data: GroupChatData? = null
}
