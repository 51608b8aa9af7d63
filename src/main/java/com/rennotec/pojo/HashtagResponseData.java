/*
 * Wraps a status code, a message and a HashtagData list that is null until set.
 */
package com.rennotec.pojo;

import java.util.ArrayList;

public class HashtagResponseData {

    public Integer statusCode;
    public ArrayList<HashtagData> data;
    public String message;
}
