/*
 * Wraps a list of DataPlayerList entries, empty at start, with a message and a status code.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {

    public List<DataPlayerList> data = new ArrayList<>();
    public String message;
    public Integer statusCode;
}
