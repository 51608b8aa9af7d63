/*
 * Holds a count and a list of field results, and that list starts null.
 */
package com.rennotec.pojo;

import java.util.List;

public class DataFieldResult {

    public Integer count;
    public List<FieldResultData> fields = null;

}
