/*
 * Holds one chat room entry as a data class whose every field is a mutable var with a default, so
 * an instance can be built with no arguments.
 */
package com.rennotec.pojo.chatnew

import com.rennotec.pojo.Info
import com.rennotec.pojo.chat.ChatId
import com.rennotec.pojo.chat.GameData
import com.rennotec.pojo.chat.SenderIdChat

/**
 * Unset fields stay null except type, which starts as "text", senderId, which starts as a new
 * SenderIdChat, expiryTime at zero, and is_loader and isSelected at false.
 */
data class RoomsInnerDto(
    var _id: String? = null,
    var messageId: String? = null,
    var roomType: String? = null,
    var lastMessage: String? = null,
    var date: Long? = null,
    var unreadCount: String? = null,
    var type: String? = "text",
    var playData: String? = null,
    var isRead: Boolean? = null,
    var senderId: SenderIdChat? = SenderIdChat(),
    var languageMsg: Info? = null,
    var gameId: GameData? = null,
    var expiryTime: Long = 0L,
    var info: Info? = null,
    var chatId: ChatId? = null,
    var is_loader: Boolean = false,
    var isSelected:Boolean = false,
    var isCreator:Boolean? = null
)
