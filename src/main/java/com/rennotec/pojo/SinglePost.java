/*
 * data starts as a new Feed, while the boxed count stays null until set.
 */
package com.rennotec.pojo;

public class SinglePost {
    public Integer count;
    public Feed data = new Feed();
}
