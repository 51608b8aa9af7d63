/*
 * Holds a ground's id and main image, plus a name and address that start as empty strings.
 */
package com.rennotec.pojo;

public class GroundId {

    public String _id;
    public ProfilePicURL mainImage;
    public String name = "";
    public String address = "";
}
