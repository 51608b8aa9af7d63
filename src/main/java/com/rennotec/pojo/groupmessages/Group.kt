/*
 * Holds one chat group's summary as mutable properties. The server-side fields are nullable and
 * start as null, while isSelected and is_loader are non-null flags that start as false.
 */
package com.rennotec.pojo.groupmessages

import com.rennotec.pojo.Info
import com.rennotec.pojo.ProfilePicURL
import com.rennotec.pojo.chat.ChatId

class Group {
        var _id: String? = null

        var chatId: ChatId? = null

        var creator: CreatorData? = null

        /**
         * Stored as a Long, whereas GamesData keeps its date as a String.
         */
        var date: Long? = null

        var groupImage: ProfilePicURL? = null

        var groupName: String? = null

        var info: Info? = null

        var isCreator: Boolean? = null

        var isRead: Boolean? = null

        var languageMsg: Info? = null

        var lastMessage: String? = null

        var lastMsg: Info? = null

        var playData: String? = null

        var senderId: String? = null

        var type: String? = null

        var unreadCount: Int? = null

        var isSelected = false

        var is_loader = false
    }
