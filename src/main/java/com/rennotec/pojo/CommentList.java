/*
 * Holds one comment with its author details, replies, tagged users and attached media, and treats
 * two comments as the same when their _id values match.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.postreply.ReplyData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentList implements Serializable {

    public boolean grintafyPlus;
    public boolean isLiked;
    public boolean myComment;
    public String userImage;
    public String gender, frame;
    public Integer shield = 1;
    public String _id, commentedOn, comment, commentLike, userId, userName;
    public List<ReplyData> replies = new ArrayList<>();
    public boolean clubAccount;
    public List<TagedUser> tagedUsers = new ArrayList<>();
    public Ownerimage commentMedia = new Ownerimage();

    /**
     * Compares only _id, so edits to the text or likes do not change identity; this object's _id
     * must be non-null or the call throws.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommentList that = (CommentList) o;
        return _id.equals(that._id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_id);
    }
}
