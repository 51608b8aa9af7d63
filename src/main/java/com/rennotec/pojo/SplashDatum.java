/*
 * One sponsor entry: id, challenge flag, name and SponsorsImage.
 */
package com.rennotec.pojo;

public class SplashDatum {

    public String _id;

    public boolean challenge;
    public String name;

    public SponsorsImage sponsorsImage;


}
