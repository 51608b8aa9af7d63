/*
 * Wraps a status code, a message and a list of FollowListData entries that starts empty.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class FollowListMainPojo {

    public Integer statusCode;
    public List<FollowListData> data = new ArrayList<FollowListData>();
    public String message;

}
