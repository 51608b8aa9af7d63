/*
 * One row of the recent-chats list: the last message, read and unread state, expiry time, and the
 * linked game and sender.
 */
package com.rennotec.pojo.recentchats;

import com.rennotec.pojo.Info;
import com.rennotec.pojo.chat.GameData;
import com.rennotec.pojo.chat.SenderIdChat;

public class RecentChatData {
    public String _id;
    public String type = "text";
    public GameData gameId;
    public Info languageMsg;
    public String chatId;
    public long date;
    public String lastMessage;
    public Boolean isRead;
    public Boolean isWithdrawn;
    public String unreadCount;
    public long expiryTime;
    public String messageId;
    /**
     * Starts as an empty sender, so this field is non-null unless it is explicitly set to null.
     */
    public SenderIdChat senderId = new SenderIdChat();
    public String playData;

    @Override
    public String toString() {
        return "id === " + _id;
    }
}
