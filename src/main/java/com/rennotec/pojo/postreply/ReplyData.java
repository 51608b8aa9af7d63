/*
 * One reply to a post, with its author, a like count stored as a string, its date and flags. Its
 * identity is its _id alone.
 */
package com.rennotec.pojo.postreply;

import com.rennotec.pojo.TagedUser;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ReplyData implements Serializable {

    public String _id;
    public String reply;
    public String replyLike = "0";
    public String repliedOn;
    public UserId userId;
    public Boolean isDeleted;
    public Boolean isLiked;
    public Boolean isreply = false;
    public List<TagedUser> tagedUsers = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReplyData commentData = (ReplyData) o;
        // Replies are equal when their _id values match, so list lookups and removals find a reply
        // by id; a null _id here throws.
        return _id.equals(commentData._id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_id);
    }
}
