/*
 * Feed post record with its team of players, tagged users, like and comment counts, and comments.
 */
package com.rennotec.pojo.topranking;

import com.rennotec.pojo.CommentListNew;
import com.rennotec.pojo.TagedUser;

import java.util.ArrayList;
import java.util.List;

public class Totw {
    public String _id;
    public String feedType;
    public String createdOn;
    public List<Team> team = null;
    public List<TagedUser> tagList = null;

    public Integer likes;
    public String textFeed;
    public Integer comments;
    public boolean isLikedPost;
    /**
     * commentList starts as an empty list while team and tagList start null, so only it can be
     * appended to without a null check.
     */
    public List<CommentListNew> commentList = new ArrayList<>();
}
