/*
 * Response wrapper whose list of cancel reasons is not initialized here.
 */
package com.rennotec.pojo;

import java.util.ArrayList;

public class CancelReasonsResponseData {
    public String message;
    public Integer statusCode;
    public ArrayList<CancelReasonData> data;
}
