/*
 * Wraps a list of Feed entries, null until set, with a message and a status code.
 */
package com.rennotec.pojo;

import java.util.List;

public class MyFeedPojo{
    public List<Feed> data = null;
    public String message;
    public Integer statusCode;
}
