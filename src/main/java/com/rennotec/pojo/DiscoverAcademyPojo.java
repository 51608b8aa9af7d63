/*
 * Response wrapper for academy discovery that adds a total count.
 */
package com.rennotec.pojo;

public class DiscoverAcademyPojo {

    public Integer statusCode;
    public DiscoverAcademyData data;
    public String message;
    public Integer count;
}
