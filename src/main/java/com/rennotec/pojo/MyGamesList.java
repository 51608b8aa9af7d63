/*
 * Wraps a list of Created entries, null until set, with a message and a status code.
 */
package com.rennotec.pojo;

import java.util.List;

public class MyGamesList{

    public List<Created> data = null;
    public String message;
    public Integer statusCode;
}
