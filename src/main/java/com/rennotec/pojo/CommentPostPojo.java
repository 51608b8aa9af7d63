/*
 * Response wrapper like the listing one, but its data holds a single CommentList instead of a
 * list.
 */
package com.rennotec.pojo;

public class CommentPostPojo {

    public String userImage;
    public String commentedOn;
    public String comment;
    public String _id;
    public String userId;
    public String userName;
    public Integer following;
    public CommentList data;

    public String message;
}
