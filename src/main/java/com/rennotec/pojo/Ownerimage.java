/*
 * Describes one media item; thumbnail and original start as empty strings, the other fields as
 * null.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class Ownerimage implements Serializable {
    public String thumbnail = "";
    public String mediaType;
    public String type;
    public String _id;
    public String original = "";

}
