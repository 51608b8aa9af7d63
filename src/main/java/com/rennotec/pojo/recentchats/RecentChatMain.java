/*
 * Response wrapper whose list of recent chats stays null when unset.
 */
package com.rennotec.pojo.recentchats;

import java.util.List;

public class RecentChatMain {
    public Integer statusCode;
    public String message;
    public List<RecentChatData> data = null;
}
