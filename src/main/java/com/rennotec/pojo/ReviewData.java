/*
 * One review, whose ratedBy is the PlayerId type from the detail package.
 */
package com.rennotec.pojo;

public class ReviewData {
    public float rating;
    public String review;
    public String ratedOn;
    public com.rennotec.pojo.detail.PlayerId ratedBy;
}
