/*
 * Carries a comment whose author is a nested UserIdNew object rather than an id string, with
 * gender defaulting to "male" and shield to 1.
 */
package com.rennotec.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentListNew implements Serializable {
    public String userImage, gender="male";
    public boolean grintafyPlus;
    public String _id, commentedOn, comment, userName;

    public UserIdNew userId;
    public List<TagedUser> tagedUsers = new ArrayList<>();

    public Integer shield = 1;


}
