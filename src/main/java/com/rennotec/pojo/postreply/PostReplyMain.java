/*
 * Response wrapper pairing a status code and message with a single reply.
 */
package com.rennotec.pojo.postreply;

public class PostReplyMain {
    public Integer statusCode;
    public String message;
    public ReplyData data;
}
