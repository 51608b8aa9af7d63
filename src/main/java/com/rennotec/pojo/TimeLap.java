/*
 * A time string defaulting to empty, paired with a boolean flag.
 */
package com.rennotec.pojo;

public class TimeLap {
    public String time = "";
    public boolean flag;
}
