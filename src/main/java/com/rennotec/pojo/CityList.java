/*
 * Response wrapper whose list of Datum entries starts empty rather than null.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class CityList {

public Integer statusCode;
public List<Datum> data = new ArrayList<>();
public String message;

}
