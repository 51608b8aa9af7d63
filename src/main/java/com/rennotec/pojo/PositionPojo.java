/*
 * Wraps a list of PrimaryDatum entries, empty at start, with a message and a status code.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class PositionPojo {

    public List<PrimaryDatum> data = new ArrayList<>();
    public String message;
    public Integer statusCode;

}
