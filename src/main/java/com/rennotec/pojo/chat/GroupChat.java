/*
 * Response wrapper holding a status code, a message and a list of chat messages.
 */
package com.rennotec.pojo.chat;

import java.util.List;

public class GroupChat {

    public String message;
    public Integer statusCode;
    public List<ChatData> data;
}
