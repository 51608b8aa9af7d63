/*
 * Wraps a status code, a message and a FieldListData list that is null until set.
 */
package com.rennotec.pojo;

import java.util.List;

public class LikedFieldPojo {
    public List<FieldListData> data;
    public Integer statusCode;
    public String message;
}
