/*
 * Response wrapper for a comment listing: the data list holds the comments and starts empty, next
 * to a message and single-comment fields.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class CommentPojo {

    public String userImage;
    public String commentedOn;
    public String comment;
    public String _id;
    public String userId;
    public String userName;
    public Integer following;
    public List<CommentList> data = new ArrayList<CommentList>();

    public String message;
}
