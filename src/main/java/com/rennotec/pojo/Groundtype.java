/*
 * Holds an _id with two string fields, ar and en.
 */
package com.rennotec.pojo;

public class Groundtype {
    public String ar;
    public String en;
    public String _id;

}
