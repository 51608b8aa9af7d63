/*
 * Describes a post linked from a notification, with comments, categories and images; comments and
 * activityImage start empty while multipleCategoryId stays null until set.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class PostId{

    public Integer __v;
    public String categoryId;
    public List<CommentPojo> comments = new ArrayList<>();
    public String location;
    public String createdBy;
    public String feedType;
    public String _id;
    public ArrayList<String> multipleCategoryId;
    public String textFeed;
    public String createdOn;
    public String challengeType;
    public List<Ownerimage> activityImage = new ArrayList<>();
}
