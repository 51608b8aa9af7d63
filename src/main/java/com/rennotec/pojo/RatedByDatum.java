/*
 * Wraps one RatedBy entry with its stars, average rating and isLoading flag, which defaults to
 * false.
 */
package com.rennotec.pojo;

public class RatedByDatum {

    public String ratingId = "";
    public String _id = "";
    public String ratedOn;
    public RatedBy ratedBy;
    public float stars;
    public float avgRating;
    public Boolean isLoading = false;

}
