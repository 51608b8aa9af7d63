/*
 * Pairs an int type with a text label.
 */
package com.rennotec.pojo;

public class LeftPercentData {

    public int type;
    public String label;
}
