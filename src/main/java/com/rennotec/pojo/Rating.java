/*
 * Carries one rating, where review defaults to empty and the boxed rating may be null.
 */
package com.rennotec.pojo;

public class Rating {
    public String review = "";
    public String _id;
    public String ratedOn;
    public Float rating;
    public String ratedBy;
}
