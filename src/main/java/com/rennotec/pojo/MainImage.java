/*
 * Keeps an original and a thumbnail string for one image, and can be serialized.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class MainImage implements Serializable {

    public String original;
    public String thumbnail;

}
