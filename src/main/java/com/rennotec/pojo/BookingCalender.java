/*
 * Response wrapper whose list of Past entries starts empty rather than null.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class BookingCalender {

public Integer statusCode;
public List<Past> data = new ArrayList<>();
public String message;

}
