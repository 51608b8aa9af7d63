/*
 * Carries a status code, a message and a String list that is null until set.
 */
package com.rennotec.pojo;

import java.util.List;

public class SlotAvailablityPojo {

    public Integer statusCode;
    public String message;
    public List<String> data = null;

}
