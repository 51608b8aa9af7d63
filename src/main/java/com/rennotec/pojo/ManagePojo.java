/*
 * Wraps a list of ManageDatum entries, empty at start, with a message and a status code.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class ManagePojo {
    public List<ManageDatum> data = new ArrayList<>();
    public String message;
    public Integer statusCode;
}
