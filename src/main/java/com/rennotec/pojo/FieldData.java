/*
 * Holds the short form of a field: id, name, address, main image and an is_loader flag.
 */
package com.rennotec.pojo;

public class FieldData {
    public String _id;
    public String name;
    public boolean is_loader;
    public Ownerimage mainImage;

    public String address;
}
