/*
 * Implements the chat socket's callback interface for the home screen, and every handler is empty.
 * Coin, badge, live-count, typing, presence, block, comment, seen-status and message events
 * delivered to it have no effect. It holds no state and needs no call order, so one instance can
 * be registered wherever a SocketChatCallback is required. Any event that should update
 * home-screen UI needs code added to the matching handler, because nothing here forwards to
 * another object.
 */
package com.rennotec.ui.home

import com.rennotec.pojo.Info
import com.rennotec.pojo.ProfilePicURL
import com.rennotec.socket.UserChatSocket
import java.util.ArrayList

class HomeChatSocketCallback: UserChatSocket.SocketChatCallback {
    /**
     * A coin update pushed over the socket is dropped here, so nothing stored elsewhere is
     * refreshed by this handler.
     */
    override fun onCoinsUpdate(coins: Int) {

    }

    override fun onBadgeReceived(count: Int) {

    }

    /**
     * The live count may arrive as null, and it is ignored either way.
     */
    override fun onRefreshLiveCount(data: Int?) {

    }

    override fun onGameDot(showDot: Boolean) {

    }

    override fun onDisableChat(isDisable: Boolean?) {

    }

    /**
     * Typing start and stop events carry the same four fields and are both ignored.
     */
    override fun isUserTyping(senderId: String, receiverId: String, type: String, senderName: String?) {

    }

    override fun stoppedTyping(senderId: String, receiverId: String, type: String, senderName: String?) {

    }

    override fun onCommentReceived(
        gameId: String,
        fieldId: String,
        commentId: String,
        senderId: String,
        msg: String,
        fullName: String,
        msgSentAt: String,
        senderImage: ProfilePicURL
    ) {

    }

    /**
     * receiverId is a Boolean here, not an id, and both arguments are unused.
     */
    override fun onBlocked(senderId: String?, receiverId: Boolean) {

    }

    override fun onMessageSentSuccessfully(timestamp: String) {

    }

    /**
     * Delivery-status changes for a sent message are not applied anywhere from this handler.
     */
    override fun updateMessageId(date: String, msgId: String, msgStatus: Int) {

    }

    /**
     * Presence and last-seen are ignored, and lastSeen may be null.
     */
    override fun otherUserOnline(isOnline: Boolean, userId: String, lastSeen: String?) {

    }



    /**
     * Both ids may be null, and seen receipts have no effect.
     */
    override fun allMessagesSeen(senderId: String?, receiverId: String?, messageId: String, msgStatus: Int) {

    }

    /**
     * Direct messages are discarded; their fields are never read.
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

    /**
     * Plain group messages are dropped without reading the message id or media fields.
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
     * Group events that carry membership changes, such as the left member, members list and member
     * count, are discarded as well.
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


}
