/*
 * Response wrapper pairing a status code and message with full chat data.
 */
package com.rennotec.pojo.chat;

public class ChatMain {
    public Integer statusCode;
    public String message;
    public ChatDataFull data;
}
