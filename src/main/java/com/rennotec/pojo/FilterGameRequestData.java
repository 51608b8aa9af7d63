/*
 * A serializable game filter that holds only a position id, empty by default.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class FilterGameRequestData implements Serializable {


    public String positionId="";
}
