/*
 * original and thumbnail default to empty strings, while mediaType and type stay null until set.
 */
package com.rennotec.pojo;

public class UploadData {

    public String original = "";
    public String thumbnail = "";
    public String mediaType;
    public String type;
}
