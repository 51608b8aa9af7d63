/*
 * Implements the chat socket listener with every handler body empty, so any event the socket
 * delivers to this instance is accepted and discarded. It can be passed wherever a
 * UserChatSocket.SocketChatCallback is required and the caller needs no reaction to chat, group,
 * typing, presence, coin or badge events. Each override keeps the interface signature exactly,
 * including which parameters are nullable.
 */
package com.rennotec.ui.home.sections.profile

import com.rennotec.pojo.Info
import com.rennotec.pojo.ProfilePicURL
import com.rennotec.socket.UserChatSocket

import java.util.ArrayList

class ProfileSocketCallback : UserChatSocket.SocketChatCallback {
    /**
     * One-to-one message event; all sixteen fields, including the media and sender data, are
     * ignored.
     */
    override fun onMessageReceived(
        senderId: String,
        receiverId: String,
        msg: String,
        msgSentAt: String,
        fullName: String,
        type: String,
        lat: String,
        lng: String,
        url: String,
        audio: String,
        audioDuration: String,
        imageData: ProfilePicURL,
        videoData: ProfilePicURL,
        senderImage: ProfilePicURL,
        customMessage: Info,
        senderName: String
    ) {
    }

    override fun onRefreshLiveCount(data: Int?) {
    }

    override fun onDisableChat(isDisable: Boolean?) {
    }

    /**
     * Group message with fifteen fields; msgId comes before type here but after it in
     * onGroupRealMessageReceived, so argument order matters when filling in either.
     */
    override fun onGroupMessageReceived(
        timestamp: String,
        msg: String,
        msgSentAt: String,
        fullName: String,
        gameId: String,
        msgId: String,
        type: String,
        lat: String,
        lng: String,
        url: String,
        audio: String,
        audioDuration: String,
        imageData: ProfilePicURL,
        videoData: ProfilePicURL,
        senderImage: ProfilePicURL
    ) {
    }

    /**
     * Also carries group-membership data (the left member, the member list and the member count),
     * ignored here like the rest.
     */
    override fun onGroupRealMessageReceived(
        timestamp: String,
        msg: String,
        msgSentAt: String,
        fullName: String,
        gameId: String,
        type: String,
        msgId: String,
        lat: String,
        lng: String,
        url: String,
        audio: String,
        audioDuration: String,
        imageData: ProfilePicURL,
        videoData: ProfilePicURL,
        senderImage: ProfilePicURL,
        info: Info,
        leftMemberId: String,
        subType: String,
        members: ArrayList<String>,
        name: String,
        images: ProfilePicURL,
        memberCount: Int
    ) {
    }

    override fun onCoinsUpdate(coins: Int) {
    }

    /**
     * Typing start and stop arrive as separate callbacks with the same parameters, and both are
     * no-ops here.
     */
    override fun isUserTyping(
        senderId: String,
        receiverId: String,
        type: String,
        senderName: String?
    ) {
    }

    override fun onMessageSentSuccessfully(timestamp: String) {
    }

    override fun otherUserOnline(isOnline: Boolean, userId: String, lastSeen: String?) {
    }

    override fun stoppedTyping(senderId: String, receiverId: String, type: String, senderName: String?) {
    }

    override fun onGameDot(showDot: Boolean) {
    }

    override fun onBadgeReceived(count: Int) {
    }

    override fun onCommentReceived(gameId: String, fieldId: String, commentId: String, senderId: String, msg: String, fullName: String, msgSentAt: String, senderImage: ProfilePicURL) {
    }

    override fun updateMessageId(date: String, msgId: String, msgStatus: Int) {
    }

    override fun allMessagesSeen(senderId: String?, receiverId: String?, messageId: String, msgStatus: Int) {
    }

    override fun onBlocked(senderId: String?, receiverId: Boolean) {
    }
}
