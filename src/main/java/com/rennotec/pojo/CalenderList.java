/*
 * Pairs a name with a millisecond value that is kept as a string.
 */
package com.rennotec.pojo;

public class CalenderList {

public String millisecond;
public String name;

}
