package com.rennotec.pojo;

/**
 * Four strings, each defaulting to empty rather than null.
 */
public class Suggestions {
    public String image = "";
    public String name = "";
    public String userName = "";
    public String id = "";
}
