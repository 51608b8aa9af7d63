/*
 * Response wrapper with a status code, a message and a Datum list that starts empty.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class CountryPojo {

    public Integer statusCode;
    public List<Datum> data = new ArrayList<Datum>();
    public String message;

}
