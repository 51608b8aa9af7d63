/*
 * Response wrapper whose list of broadcasts starts empty rather than null.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class Broadcast {
    public Integer statusCode;
    public String message;
    public List<BroadcastDatum> data = new ArrayList<>();
}
