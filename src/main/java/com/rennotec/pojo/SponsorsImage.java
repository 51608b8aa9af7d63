/*
 * original defaults to an empty string, while thumbnail stays null until set.
 */
package com.rennotec.pojo;

public class SponsorsImage {

    public String original = "";
    public String thumbnail;

}
