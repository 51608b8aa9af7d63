/*
 * Wraps a status code, a message and a list of LikedByListDatum entries that starts empty.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class LikedByListPojo {
    public Integer statusCode;
    public List<LikedByListDatum> data = new ArrayList<LikedByListDatum>();
    public String message;

}
