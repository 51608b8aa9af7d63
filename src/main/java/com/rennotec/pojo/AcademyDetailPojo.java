/*
 * Response wrapper holding a message, a status code and one academy's data.
 */
package com.rennotec.pojo;

public class AcademyDetailPojo {
    public String message;
    public Integer statusCode;
    public AcademyListData data;
}
