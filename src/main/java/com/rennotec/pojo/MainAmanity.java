/*
 * Carries a list of DataListAmanity entries, null until set, plus a message and a status code.
 */
package com.rennotec.pojo;

import java.util.List;

public class MainAmanity {

    public List<DataListAmanity> data = null;
    public String message;
    public Integer statusCode;

}
