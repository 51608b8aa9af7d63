/*
 * Holds one int count per age group field, each 0 until set, and can be serialized.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class MembersAgeData implements Serializable {

    public int group20to24;
    public int plus24;
    public int u13;
    public int u14;
    public int u15;
    public int u16;
    public int u17;
    public int u18;
    public int u19;
    public int u20;

}
