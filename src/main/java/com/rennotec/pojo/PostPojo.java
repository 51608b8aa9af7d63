package com.rennotec.pojo;

/**
 * The post a like event is about. Profile events that are not about a post (a new favourite club
 * or brand) send an empty one; nothing reads its members.
 */
public class PostPojo {
}
