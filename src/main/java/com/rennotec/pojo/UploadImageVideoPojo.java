/*
 * Carries a type, a status code, a message and an UploadData payload.
 */
package com.rennotec.pojo;

public class UploadImageVideoPojo {

    public String type;
    public Integer statusCode;
    public String message;
    public UploadData data;
}
