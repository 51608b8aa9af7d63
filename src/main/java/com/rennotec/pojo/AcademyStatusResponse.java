/*
 * Response wrapper with a status code, a message and an AcademyStatusData payload.
 */
package com.rennotec.pojo;

public class AcademyStatusResponse {
    public Integer statusCode;
    public String message;
    public AcademyStatusData data;
}
