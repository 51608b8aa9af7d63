/*
 * A Serializable pair of code and description strings.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class ResultData implements Serializable{
    public String code;
    public String description;

}
