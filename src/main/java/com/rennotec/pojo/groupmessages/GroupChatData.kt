/*
 * Pairs a list of RecentChatData games with Group entries and a group count, all nullable.
 */
package com.rennotec.pojo.groupmessages

import com.rennotec.pojo.recentchats.RecentChatData

class GroupChatData {
        var games: List<RecentChatData>? = null

        var groups: List<Group>? = null

        var groupsCount: Int? = null
    }
