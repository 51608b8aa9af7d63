/*
 * Serializable video entry with ids, creator fields and an activity image string.
 */
package com.rennotec.pojo.discover;

import java.io.Serializable;

public class DiscoverVideoData implements Serializable {
    public String _id;
    public String createdBy;
    public String createdById;
    public String activityImage;
}
