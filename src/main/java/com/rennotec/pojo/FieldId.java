/*
 * A serializable field reference holding an id, a name and a main image.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class FieldId implements Serializable{

    public String _id;
    public String name;
    public CoverPic mainImage;


}
