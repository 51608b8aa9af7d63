/*
 * Response wrapper whose CategoryData list is not initialized here.
 */
package com.rennotec.pojo;

import java.util.ArrayList;

public class CategoryResponseData {
    public String message;
    public Integer statusCode;
    public ArrayList<CategoryData> data;
}
