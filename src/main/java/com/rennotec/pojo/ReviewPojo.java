/*
 * Carries a status code, a message and a ReviewData list that is null until set.
 */
package com.rennotec.pojo;

import java.util.List;

public class ReviewPojo {
    public Integer statusCode;
    public String message;
    public List<ReviewData> data = null;

}
